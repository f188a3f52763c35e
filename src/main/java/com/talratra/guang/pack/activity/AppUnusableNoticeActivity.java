package com.talratra.guang.pack.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvetor.basis.base.activity.BaseActivity;

import com.solverex.wpzwds.R;

/** The start gate's "app unusable" notice: the app cannot be used; the only way on is out. */
public class AppUnusableNoticeActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppUnusableNoticeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_unusable_notice);
        findViewById(R.id.notice_exit).setOnClickListener(v -> finishAffinity());
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
