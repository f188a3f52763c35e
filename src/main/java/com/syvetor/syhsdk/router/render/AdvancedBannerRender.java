package com.syvetor.syhsdk.router.render;

import android.view.ViewGroup;

import unnamed.ImageBannerRender;

/** The banner render of a host-supplied banner layout (BannerController): shows the ad's image in the host's container. */
public class AdvancedBannerRender extends ImageBannerRender {

    public AdvancedBannerRender(ViewGroup container) {
        super(container);
    }
}
