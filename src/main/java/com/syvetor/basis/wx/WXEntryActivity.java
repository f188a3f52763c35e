package com.syvetor.basis.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ServiceRegistry;
import unnamed.WxCallback;

/**
 * WeChat's entry activity: lets the WeChat SDK read the intent and hands its answer (login or pay)
 * to the registered WeChat service, with the origin of the request ({@link #tempFrom}).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static int tempFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WXAPIFactory.createWXAPI(this, null, false).handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WxCallback callback = ServiceRegistry.getInstance(WxCallback.class);
        if (callback != null) {
            callback.onResponse(tempFrom, resp);
        }
        finish();
    }
}
