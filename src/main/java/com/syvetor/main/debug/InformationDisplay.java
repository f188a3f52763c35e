/*
 * Builds a read-only debug page of four lines: the package name, the SDK version name and code
 * from the component manager's SDK provider, the channel, and the Android release with its API
 * level.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.ChannelResolver;

/**
 * 调试：应用信息（包名、版本、渠道、系统版本）
 */
public final class InformationDisplay {

    private InformationDisplay() {
    }

    public static DebugModel create(Activity activity) {
        // create is an alias of createDebugModel.
        return createDebugModel(activity);
    }

    public static DebugModel createDebugModel(Activity activity) {
        // Every text is joined when the page is built, so the values shown stay fixed until the
        // page is built again.
        ComponentManager.SdkProvider sdk = ComponentManager.Companion.getInstance().getSdkProvider();
        return DebugModel.newDebugModel(activity, "应用信息")
                .appendItem(info("包名: " + activity.getPackageName()))
                .appendItem(info("版本: " + sdk.getSdkVersionName() + " (" + sdk.getSDKVersionCode() + ")"))
                .appendItem(info("渠道: " + ChannelResolver.getChannel(activity)))
                .appendItem(info("Android: " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")"));
    }

    private static DebugModelItem info(String text) {
        return new DebugModelItem() {
            @Override
            public String showText() {
                return text;
            }

            @Override
            public void onClick(Context context) {
            }
        };
    }
}
