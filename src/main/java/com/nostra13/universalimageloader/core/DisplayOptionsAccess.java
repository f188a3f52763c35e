package com.nostra13.universalimageloader.core;

/** Reads the image loader's package-private display options for the app's decoding request. */
public final class DisplayOptionsAccess {
    private DisplayOptionsAccess() {
    }

    public static boolean isSyncLoading(DisplayImageOptions options) {
        return options.isSyncLoading();
    }
}
