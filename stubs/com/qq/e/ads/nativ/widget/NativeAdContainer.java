/*
 * Stand-in for the GDT (Tencent ads) SDK's NativeAdContainer, which no registry serves:
 * the frame the SDK wants around a self-rendered native ad; here a plain FrameLayout.
 */
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context) {
        super(context);
    }
}
