/*
 * Extends the default native ad card with a layout that carries an app-info text view, and redraws
 * that view each time one of the four app details is set. Each setter stores its value and then
 * redraws, so the details may arrive in any order and the view always shows the ones set so far.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.DefaultNativeAdView;

/**
 * Native ad template of style 57: the default card plus the advertised app's details
 * (version, developer, privacy policy and permissions links) that GDT fills in before binding.
 */
public class NativeAdStyle29 extends DefaultNativeAdView {

    private String versionName, authorName, privacyAgreement, permissionsUrl;

    public NativeAdStyle29(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        showAppInfo();
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        showAppInfo();
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
        showAppInfo();
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
        showAppInfo();
    }

    /**
     * Builds the text again from all four fields on each call, so setting a detail a second time
     * replaces its old text. rootView must already be inflated before any setter runs, because the
     * view is looked up anew on each call.
     */
    private void showAppInfo() {
        TextView info = rootView.findViewById(R.id.tv_app_info);
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{versionName, authorName, privacyAgreement, permissionsUrl}) {
            if (!TextUtils.isEmpty(part)) {
                // Joins the non-empty parts with newlines and puts none before the first, so a
                // version and a developer set with the other two empty give exactly two lines.
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        info.setText(text);
    }
}
