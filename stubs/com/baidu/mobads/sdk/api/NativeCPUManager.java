// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with plain content.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Loads a page of a content channel: answers on the main thread with pageSize plain articles, or an error. */
public class NativeCPUManager {
    private final String appSid;
    private final CPUAdListener listener;
    private int pageSize = 10;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.appSid = appSid;
        this.listener = listener;
    }

    public void setPageSize(int size) { if (size > 0) pageSize = size; }
    public void setRequestTimeoutMillis(int millis) { }

    public void loadAd(int page, int channelId, boolean refresh) {
        Plain.request(appSid, msg -> listener.onAdError(msg, 0), () -> {
            List<IBasicCPUData> items = new ArrayList<>();
            for (int i = 0; i < pageSize; i++) items.add(new Item(channelId + "-" + page + "-" + i));
            listener.onAdLoaded(items);
        });
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);
        void onAdError(String msg, int code);
    }

    private static final class Item implements IBasicCPUData {
        private final String title;
        Item(String title) { this.title = title; }
        @Override public String getType() { return "news"; }
        @Override public List<String> getImageUrls() { return Collections.emptyList(); }
        @Override public List<String> getSmallImageUrls() { return Collections.emptyList(); }
        @Override public String getVUrl() { return ""; }
        @Override public String getTitle() { return title; }
    }
}
