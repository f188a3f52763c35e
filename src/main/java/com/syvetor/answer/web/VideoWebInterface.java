/*
 * Bridges the quiz page's JavaScript calls to a VideoWebListener. Each void call is posted to the
 * main thread, where its JSON or boolean-string argument is parsed before the listener is called.
 * getContainerSize alone answers directly on the calling thread.
 */
package com.syvetor.answer.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import unnamed.VideoWebListener;

/** The quiz page's calls to its video web view: JSON arguments in, handled on the main thread. */
public class VideoWebInterface {

    private final VideoWebListener listener;
    /**
     * JavascriptInterface methods run on a WebView background thread, not the UI thread, so
     * listener work that touches views goes through this main-looper handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VideoWebInterface(VideoWebListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void setDisableTouchAreas(String json) {
        // Parsing happens inside the posted runnable, so malformed JSON throws on the main thread
        // rather than in the page's script.
        mainHandler.post(() -> listener.setDisableTouchAreas(JSON.parseArray(json, DisableTouchAreaBean.class)));
    }

    @JavascriptInterface
    public void onAnswerCallback(String json) {
        mainHandler.post(() -> listener.onAnswerCallback(JSON.parseObject(json, AnswerWebCallbackBean.class)));
    }

    @JavascriptInterface
    public void onVideoInitBean(String json) {
        mainHandler.post(() -> listener.onVideoInitBean(JSON.parseObject(json, VideoInitBean.class)));
    }

    @JavascriptInterface
    public String getContainerSize() {
        // Not posted, because the page needs a value back; the listener therefore runs on the
        // bridge thread here.
        return listener.getContainerSize();
    }

    @JavascriptInterface
    public void setMuted(String mute) {
        // Boolean.parseBoolean gives true only for "true", ignoring case; null or any other text
        // gives false.
        mainHandler.post(() -> listener.setMuted(Boolean.parseBoolean(mute)));
    }

    @JavascriptInterface
    public void onAutoPlayChanged(String autoPlay) {
        mainHandler.post(() -> listener.onAutoPlayChanged(Boolean.parseBoolean(autoPlay)));
    }

    @JavascriptInterface
    public void onVideoEnabledChanged(String enabled) {
        mainHandler.post(() -> listener.onVideoEnabledChanged(Boolean.parseBoolean(enabled)));
    }

    @JavascriptInterface
    public void onVideoVisibleChanged(String visible) {
        mainHandler.post(() -> listener.onVideoVisibleChanged(Boolean.parseBoolean(visible)));
    }
}
