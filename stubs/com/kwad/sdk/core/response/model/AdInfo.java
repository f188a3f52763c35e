// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo {
        public String appName = "";
        public String productName = "";
        public String corporationName = "";
        public String appPackageName = "";
        public String adDescription = "";
    }
}
