package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvetor.basis.base.activity.BaseActivity;

import com.solverex.wpzwds.R;

/** The start gate's logout tip: the account is logged out (or being logged out); closing it leaves the app. */
public class LogoutTipActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LogoutTipActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Shows the tip while the privacy revocation logs out and closes the app. */
    public static void logoutOperating(Activity activity) {
        activity.startActivity(new Intent(activity, LogoutTipActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logout_tip);
        findViewById(R.id.logout_tip_close).setOnClickListener(v -> finishAffinity());
    }
}
