// Stand-in for the TDRisk device-risk SDK (cn.zenbedex.mobrisk), which no registry serves: after
// initWithOptions the "black box" is a Base64 token of this device's build fields and the options'
// partner code; before it, the black box is empty. Called members only.
package cn.zenbedex.mobrisk;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class TDRisk {
    public static final String COUNTRY_CN = "cn";
    private static volatile String blackBox = "";

    private TDRisk() {
    }

    public static void initWithOptions(Context context, Builder builder) {
        String fields = builder.partnerCode + "|" + builder.country + "|" + Build.BRAND + "|" + Build.MODEL + "|" + Build.VERSION.SDK_INT
                + "|" + context.getPackageName();
        blackBox = Base64.encodeToString(fields.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String getBlackBox() {
        return blackBox;
    }

    public static void getBlackBox(TDRiskCallback callback) {
        callback.onEvent(blackBox);
    }

    public static class Builder {
        String partnerCode = "";
        String appKey = "";
        String country = COUNTRY_CN;
        boolean packageList = true;
        boolean sensor = true;

        public Builder partnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder disableInstallPackageList() {
            packageList = false;
            return this;
        }

        public Builder disableSensor() {
            sensor = false;
            return this;
        }
    }
}
