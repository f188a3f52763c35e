// Stand-in for the Alipay SDK's AuthTask, which no registry serves: authorisation is never granted,
// every request answers failed (resultStatus 4000, no auth code).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "not authorised");
        return result;
    }
}
