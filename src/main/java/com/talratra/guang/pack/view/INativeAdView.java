package com.talratra.guang.pack.view;

import unnamed.BaseNativeAd;

/** A native ad template: binds one loaded native ad into its views. */
public interface INativeAdView {

    void setNativeDate(BaseNativeAd<?> ad);
}
