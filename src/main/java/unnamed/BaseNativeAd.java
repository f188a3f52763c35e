/*
 * Holds one native ad's data of type T and declares the accessors each ad source must supply, such
 * as headline, body, image URLs and the ad view. Showing takes two steps: showWithDelay calls
 * prepareView at once, then posts registration of the click view on a main-looper Handler 200 ms
 * later. registerViews cancels anything still pending on that Handler and lets onViewsRegistered
 * run only for the first registration. Ad events reach the shared listener field through the async
 * notify methods, each of which hands a private notify call to HandlerUtils.dispatchToMainThread.
 * toJson copies the text fields and image URLs into a JSONObject.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 原生广告包装类
 */
public abstract class BaseNativeAd<T> {
    /**
     * May be null, in which case every notify method drops the event; it is read when the queued
     * notify call runs, so a listener swapped in by setListener before then is the one that gets
     * the event.
     */
    public AdEventListener listener;
    public List<String> items;
    public Handler mainHandler;
    /** 广告数据 */
    public T data;
    public NativeAdCardView config;
    /**
     * Starts false and is set true only in registerViews; nothing in this class clears it, so
     * onViewsRegistered runs at most once per instance.
     */
    private boolean rendering;
    public static final String displayKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The Handler is bound to the main looper, so the registration posted by showWithDelay runs on
     * the main thread whichever thread builds the ad; a null listener is accepted.
     */
    public BaseNativeAd(T data, @Nullable AdEventListener listener) {
        this.data = data;
        setListener(listener);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.rendering = false;
    }

    /**
     * 返回回调监听
     */
    @Nullable
    public AdEventListener getListener() {
        long start = System.currentTimeMillis();
        // Returns null until a non-null listener is set, or after setListener(null).
        AdEventListener listener = this.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    public String getAdSource() {
        // Default for sources that report no value; subclasses override to return one.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 返回广告标题
     */
    public abstract String getHeadline();

    /**
     * 返回广告描述内容
     */
    public abstract String getBody();

    public abstract String getAdvertiser();

    public abstract String getStarRating();

    public abstract String getIconUrl();

    /**
     * 返回广告推广图片URL
     */
    public abstract List<String> getImageUrls();

    /**
     * 是否为视频原生广告
     */
    public abstract boolean isVideo();

    public abstract String getCallToAction();

    /**
     * 返回广告图标资源id
     */
    @DrawableRes
    public abstract int getIconResId();

    /**
     * 返回广告View
     */
    public abstract View getAdView();

    public int getRenderTagId() {
        long start = System.currentTimeMillis();
        // Returns the generated resource id for tag_native_render; subclasses may override it to
        // supply a different id.
        int tagNativeRender = R.id.tag_native_render;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return tagNativeRender;
    }

    public abstract void registerAdView();

    /**
     * 默认返回null
     */
    public ViewGroup resolveContainer(ViewGroup container) {
        // The given container is ignored and null is returned; subclasses override this to supply
        // a container.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public String getAdId() {
        // Like getAdSource, a null default that subclasses replace.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public String getAdType() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 首次注册点击区域时调用，由子类实现
     */
    public void onViewsRegistered(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // Empty hook; registerViews calls it only on the first registration, so one-time click
        // binding belongs in the subclass override.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 展示前的准备，由子类实现
     *
     * @param container 容器
     * @param view      view
     */
    public void prepareView(@NonNull ViewGroup container, @NonNull View view) {
        // Empty hook called synchronously by showWithDelay before the delayed registration is
        // posted.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取广告位ID
     */
    public String getPlacementId() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 准备后延迟 200ms 注册点击区域
     */
    public void showWithDelay(@NonNull ViewGroup container, @NonNull View clickView) {
        long start = System.currentTimeMillis();
        // prepareView runs immediately on the caller's thread, while the click area is only
        // registered 200 ms later.
        prepareView(container, clickView);
        // Any registerViews call before the 200 ms pass clears all callbacks on mainHandler, so a
        // direct registration cancels this task. Calling showWithDelay twice within 200 ms posts
        // two tasks, and the first to run removes the other.
        this.mainHandler.postDelayed(() -> showViewsDelayed(clickView, container), 200L);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Wraps the single click view in a one-element list and goes through registerViews, so the
     * once-only rule also covers delayed registrations; the TraceLog warning is written whether or
     * not registration took effect.
     */
    private void showViewsDelayed(View clickView, ViewGroup container) {
        long start = System.currentTimeMillis();
        List<View> views = new ArrayList<>();
        views.add(clickView);
        registerViews(container, views);
        TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置点击区域，只在首次调用时生效，之后只记录日志
     *
     * @param container  容器
     * @param clickViews 需要点击的区域
     */
    public void registerViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long start = System.currentTimeMillis();
        // Cancels every pending task on mainHandler, including a delayed registration from
        // showWithDelay; this class posts nothing else there.
        this.mainHandler.removeCallbacksAndMessages(null);
        // Example: the first call sees false, sets the flag and calls onViewsRegistered; a second
        // call with other views only logs a warning, and those views are never passed on.
        if (!this.rendering) {
            this.rendering = true;
            onViewsRegistered(container, clickViews);
        } else {
            TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置回调监听
     */
    public void setListener(AdEventListener listener) {
        long start = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void notifyAdShownAsync() {
        long start = System.currentTimeMillis();
        // The lambda defers the listener lookup to notifyAdShown, so nothing about the listener is
        // checked at this point.
        HandlerUtils.dispatchToMainThread(() -> notifyAdShown(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void notifyAdFailedAsync(IndexedLabel error) {
        long start = System.currentTimeMillis();
        // The error object is captured by the lambda and handed unchanged to notifyAdFailed when
        // it runs.
        HandlerUtils.dispatchToMainThread(() -> notifyAdFailed(error), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void notifyAdClosedAsync() {
        long start = System.currentTimeMillis();
        HandlerUtils.dispatchToMainThread(() -> notifyAdClosed(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void notifyAdFailed(IndexedLabel error) {
        long start = System.currentTimeMillis();
        // Copied to a local so the null check and the call use the same reference even if
        // setListener runs in between.
        AdEventListener listener = this.listener;
        if (listener != null) {
            // A listener that is also an UpdateListener2 gets the whole IndexedLabel through
            // onUpdateFailed and never onAdFailed; any other listener gets only error.getLabel(),
            // so error must be non-null on that path.
            if ((listener instanceof UpdateListener2)) {
                ((UpdateListener2) listener).onUpdateFailed(error);
            } else {
                listener.onAdFailed(error.getLabel());
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void notifyAdClicked() {
        long start = System.currentTimeMillis();
        AdEventListener listener = this.listener;
        if (listener != null)
            listener.onAdClicked();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void notifyAdClickedAsync() {
        long start = System.currentTimeMillis();
        HandlerUtils.dispatchToMainThread(() -> notifyAdClicked(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void notifyAdClosed() {
        long start = System.currentTimeMillis();
        AdEventListener listener = this.listener;
        if (listener != null)
            listener.onAdClosed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void notifyAdShown() {
        long start = System.currentTimeMillis();
        AdEventListener listener = this.listener;
        // Forwards to the listener's onAdDismissed; with no listener this method does nothing.
        if (listener != null)
            listener.onAdDismissed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public JSONObject toJson() {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        // All five puts share one try block, so if one throws JSONException the remaining puts are
        // skipped and the partly filled object is still returned; on Android a null value removes
        // the key, so a getter returning null leaves that field out.
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getHeadline());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getBody());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getCallToAction());
            // The whole image URL list is stored as a single value under one key.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getImageUrls());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getAdvertiser());
        } catch (JSONException ignored) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return json;
    }

    /**
     * Only stores the card view; nothing in this class reads config, so its use is left to
     * subclasses and callers.
     */
    public void setConfig(NativeAdCardView config) {
        long start = System.currentTimeMillis();
        this.config = config;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075020L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
