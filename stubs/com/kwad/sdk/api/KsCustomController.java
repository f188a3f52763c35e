// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canReadInstalledPackages() { return true; }
    public boolean canUseOaid() { return true; }
    public boolean canUsePhoneState() { return true; }
    public String getAndroidId() { return null; }
    public String getImei() { return null; }
    public String getOaid() { return null; }
}
