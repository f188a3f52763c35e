// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    final Map<String, String> ext = new HashMap<>();

    public static class Builder {
        private final RequestParameters params = new RequestParameters();
        public Builder setWidth(int width) { return this; }
        public Builder setHeight(int height) { return this; }
        public Builder downloadAppConfirmPolicy(int policy) { return this; }
        public Builder addExtra(String key, String value) { params.ext.put(key, value); return this; }
        public Builder addCustExt(String key, String value) { params.ext.put(key, value); return this; }
        public RequestParameters build() { return params; }
    }
}
