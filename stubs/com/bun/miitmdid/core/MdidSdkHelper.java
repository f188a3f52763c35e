// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: it reads the ids from
// the phone maker's id service; this host has none, so InitSdk answers "device not supported" and
// calls no listener. Called members only.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isDebug, IIdentifierListener listener) {
        return ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
