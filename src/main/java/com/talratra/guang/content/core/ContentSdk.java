/*
 * Single shared loader. load reads the Baidu app sid from the app config and builds a new
 * NativeCPUManager with a listener. It applies the page size and timeout and starts the request.
 * Success wraps each item in BaiduInfoData, collects the titles in the same order and gives both
 * to the listener; failure passes only the message.
 */
package com.talratra.guang.content.core;

import android.content.Context;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppBootstrap2;

/** Loads content feeds: a page of Baidu's content channel (the app's Baidu app sid) for the request's sub channel. */
public class ContentSdk {
    /**
     * Holds no state, so each load call is independent and builds its own manager.
     */
    private static final ContentSdk API = new ContentSdk();

    public static ContentSdk api() {
        return API;
    }

    public void load(Context context, InfoParams params) {
        // With no app config loaded, a null app sid goes to the SDK.
        String appSid = AppBootstrap2.getAppConfig() != null ? AppBootstrap2.getAppConfig().getAdSourceName() : null;
        NativeCPUManager manager = new NativeCPUManager(context, appSid, new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdLoaded(List<IBasicCPUData> list) {
                // Items and titles are filled in one loop, so titles.get(i) is the title of
                // items.get(i).
                List<BaiduInfoData> items = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                for (IBasicCPUData data : list) {
                    items.add(new BaiduInfoData(data));
                    titles.add(data.getTitle());
                }
                if (params.listener != null) params.listener.onLoaded(new InfoLoader(params.channelId, items), titles);
            }

            @Override
            public void onAdError(String msg, int code) {
                // The SDK's error code is dropped; only the message reaches the listener.
                if (params.listener != null) params.listener.onError(msg);
            }
        });
        // Set before loadAd so the request uses this page size and timeout.
        manager.setPageSize(params.pageSize);
        manager.setRequestTimeoutMillis(params.requestTimeout);
        // The first argument is always 1; the sub channel comes from the params.
        manager.loadAd(1, params.baiduSubChannelId, true);
    }
}
