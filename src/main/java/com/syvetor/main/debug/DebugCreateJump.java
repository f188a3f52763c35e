/*
 * Builds a debug-menu page that lists the activities declared in this package, one entry for each
 * activity that accepts lets through; tapping an entry starts that activity by its component in a
 * new task. Subclasses change the page title and the filter, as DebugCreateJumpAd does.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

/**
 * 调试：列出应用自己的页面，点一项打开它
 */
public class DebugCreateJump {

    public DebugModel getDebugModel(Activity activity) {
        DebugModel model = DebugModel.newDebugModel(activity, title());
        try {
            // A package with no activities gives a null array, which the loop treats as empty. A
            // failed package lookup leaves the page with its title and no entries.
            ActivityInfo[] activities = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                if (accepts(info.name)) {
                    model.appendItem(jump(info));
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return model;
    }

    protected String title() {
        return "页面跳转";
    }

    /** 应用自己的页面（不含广告 SDK 的页面） */
    protected boolean accepts(String activityName) {
        return !DebugCreateJumpAd.isAdSdkPage(activityName);
    }

    private static DebugModelItem jump(ActivityInfo info) {
        return new DebugModelItem() {
            @Override
            public String showText() {
                return info.name;
            }

            @Override
            public void onClick(Context context) {
                // NEW_TASK is added because the context handed to onClick need not be an activity.
                context.startActivity(new Intent().setComponent(new ComponentName(info.packageName, info.name))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
    }
}
