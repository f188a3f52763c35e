/*
 * Two-step flow: requestDeviceIds starts the SDK with this object as its listener, and OnSupport
 * later receives the answer. A start code other than 0 or the delay code fails at once. In
 * OnSupport, an empty OAID fails with NO_ID; otherwise the ids are stored and then passed to
 * onIdReceived.
 */
package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.ErrorCode;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

/**
 * 经移动安全联盟 SDK 读取 OAID：读到后存入 ComponentManager 的设备提供者并回调；SDK 的错误码原样回调，读不到时为 500
 */
public class MiitHelper implements IIdentifierListener {
    /**
     * Code passed to onIdFailed when OnSupport gets no OAID, so it is separate from the SDK's own
     * start codes.
     */
    public static final int NO_ID = 500;
    private final IdCallback callback;

    public MiitHelper(IdCallback callback) {
        this.callback = callback;
    }

    public void requestDeviceIds(Context context) {
        int code = MdidSdkHelper.InitSdk(context, true, this);
        // Codes 0 and INIT_INFO_RESULT_DELAY mean the answer will come through OnSupport, so they
        // are not failures here.
        if (code != 0 && code != ErrorCode.INIT_INFO_RESULT_DELAY) {
            callback.onIdFailed(code);
        }
    }

    @Override
    public void OnSupport(boolean supported, IdSupplier supplier) {
        // An unsupported device or a null supplier gives null, which the next check treats as
        // failure.
        String oaid = supported && supplier != null ? supplier.getOAID() : null;
        if (TextUtils.isEmpty(oaid)) {
            callback.onIdFailed(NO_ID);
            return;
        }
        // The ids are stored before the callback runs, so code called from onIdReceived already
        // finds them in the device provider.
        ComponentManager.Companion.getInstance().getDeviceProvider().setMdidInfo(new MdidInfoBean(oaid, supplier.getAAID()));
        callback.onIdReceived(oaid);
    }

    public interface IdCallback {
        void onIdReceived(@NonNull String oaid);

        void onIdFailed(int code);
    }
}
