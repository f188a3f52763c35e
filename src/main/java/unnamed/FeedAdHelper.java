/*
 * Shows and tracks feed ads inside a FeedAdContainerView, one ad per string key read from JSON
 * parameters. loadAd creates or reuses a BaseAdProxy for the key, each with its own FrameLayout.
 * It registers a listener that writes a numeric status into one JSONObject per call and sends the
 * whole object as a string through ResultCallback. Once loaded, the layout is added to the
 * container and attached, and its width and height are reported. updateAdLayout records visibility
 * and moves loaded ads using the container's window offset. The destroyed flag, set by destroy,
 * stops later refresh, layout and load or failure handling.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdHelper {
    /**
     * Needed by loadAd to build the FrameLayout and delegate; loadAd returns null while this is
     * null.
     */
    private Activity activity;
    /**
     * Set to null by destroy; onAdLoaded checks for that, while refreshAd and updateAdLayout rely
     * on the destroyed flag instead.
     */
    private FeedAdContainerView container;
    /**
     * One proxy per ad key; loadAd reuses an existing entry, so a second load for the same key
     * keeps the same proxy and layout.
     */
    private HashMap<String, BaseAdProxy> adMap = new HashMap<>();
    /**
     * Reset to false by every loadAd and set to true in onAdLoaded; updateAdLayout moves an ad
     * only when its entry is true.
     */
    private HashMap<String, Boolean> clickedMap = new HashMap<>();
    /**
     * Written by updateAdLayout and read by onAdShow and refreshAd; a key with no entry counts as
     * not visible.
     */
    private HashMap<String, Boolean> visibleMap = new HashMap<>();
    /**
     * Once true it is never reset, so a destroyed helper must be replaced rather than reused.
     */
    private boolean destroyed;
    /**
     * Filled only in the constructor, so later moves of the container do not change the offsets
     * added in updateAdLayout.
     */
    private final int[] windowLocation;

    public FeedAdHelper(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        windowLocation = new int[2];
        // Records the container's position in the window at construction; updateAdLayout adds
        // these x and y values to every ad position.
        container.getLocationInWindow(windowLocation);
    }

    /**
     * Returns true only when the key is non-empty and a proxy is stored for it; otherwise nothing
     * is paused.
     */
    public boolean pauseAd(JSONObject adParam) {
        if (adParam == null) {
            return false;
        }
        String adKey = adParam.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // optString yields an empty string for a missing key, so this check also covers parameters
        // without a key.
        if (!TextUtils.isEmpty(adKey)) {
            BaseAdProxy adProxy = adMap.get(adKey);
            if (adProxy != null) {
                adProxy.pause();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return true;
            }
        }
        return false;
    }

    public void destroy() {
        // Set first so listener callbacks arriving after this point return early instead of
        // touching the cleared state.
        destroyed = true;
        if (container != null) {
            container.removeAllViews();
        }
        // Clearing the reference makes onAdLoaded stop before adding views.
        container = null;
        if (adMap != null) {
            adMap.clear();
        }
    }

    /**
     * Same lookup as pauseAd, but calls load() on the stored proxy; returns false when no proxy
     * exists for the key.
     */
    public boolean resumeAd(JSONObject adParam) {
        if (adParam == null) {
            return false;
        }
        String adKey = adParam.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!TextUtils.isEmpty(adKey)) {
            BaseAdProxy adProxy = adMap.get(adKey);
            if (adProxy != null) {
                adProxy.load();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return true;
            }
        }
        return false;
    }

    private static final String adKeyName = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Returns the proxy after requestAd, or null when adParam or activity is null. Every call
     * installs a fresh listener and result object, replacing the previous listener on a reused
     * proxy.
     */
    public BaseAdProxy loadAd(JSONObject adParam, ResultCallback callback) throws JSONException {
        if (adParam == null || activity == null) {
            return null;
        }
        final String adKey = adParam.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        double adWidthDouble = adParam.optDouble(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Width arrives in scaled units and is turned into pixels here; fromPx turns it back when
        // sizes are reported.
        final int adWidth = ActivityScaleCalculator.toPx((float) adWidthDouble);
        // Shared by every callback of this call; each callback overwrites the status field and
        // resends the whole object, so the key and any size written earlier stay in later reports.
        final JSONObject feedAdResult = new JSONObject();
        feedAdResult.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), adKey);
        // Step 0: 获取广告代理 adProxy
        BaseAdProxy adProxy = adMap.get(adKey);
        // Marked false before requesting, so updateAdLayout ignores this key until onAdLoaded
        // succeeds.
        clickedMap.put(adKey, false);
        if (adProxy == null) {
            FrameLayout adLayout = new FrameLayout(activity);
            // With a positive width the layout gets fixed horizontal bounds at once; otherwise its
            // width is left to layout params later.
            if (adWidth > 0) {
                adLayout.setLeft(0);
                adLayout.setRight(adWidth);
            }
            AdDelegate adDelegate = new AdDelegate();
            adDelegate.setActivity(activity);
            adDelegate.setAdKey(adKey);
            adDelegate.setAdContainer(adLayout);
            adProxy = ComponentManager.Companion.getInstance().getAdService().createAdProxy(adDelegate);
            // Stored before the request, so pauseAd, resumeAd and refreshAd can find the proxy
            // while loading is still underway.
            adMap.put(adKey, adProxy);
            String str = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adKey;
        }
        // Step 1: 监听广告回调
        adProxy.setAdListener(new AdListener2() {
            @Override
            public void onAdLoaded() {
                // Load results that arrive after destroy are dropped without reporting.
                if (isDestroyed(FeedAdHelper.this)) {
                    return;
                }
                // From here on updateAdLayout will position this ad.
                getClickedMap(FeedAdHelper.this).put(adKey, true);
                try {
                    feedAdResult.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 1);
                } catch (JSONException e) {
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});

                // First report carries status 1, before any view is added or measured.
                if (callback != null) {
                    callback.onResult(feedAdResult.toString());
                }
                // Looked up again by key instead of using the proxy from the enclosing call.
                BaseAdProxy adProxy = (BaseAdProxy) getAdMap(FeedAdHelper.this).get(adKey);
                if (adProxy != null) {
                    AdDelegate adDelegate = adProxy.getDelegate();
                    if (container == null) {
                        return;
                    }
                    if (adDelegate != null) {
                        ViewGroup adLayout = adDelegate.getAdContainer();
                        if (adLayout != null) {
                            // addAdView is expected to give adLayout a parent, since the layout
                            // params read two lines below are changed without a null check.
                            container.addAdView(adWidth, adLayout);
                            adLayout.removeAllViews();
                            ViewGroup.LayoutParams layoutParams = adLayout.getLayoutParams();
                            // A width of 0 or less means match the parent; for example adWidth 0
                            // sets MATCH_PARENT while fromPx(0) is what gets reported as the
                            // width.
                            layoutParams.width = (adWidth > 0 ? adWidth : ViewGroup.LayoutParams.MATCH_PARENT);
                            adLayout.setLayoutParams(layoutParams);
                            adProxy.attach(getActivity(FeedAdHelper.this));
                            // Posted so it runs after the pending layout pass, when the height may
                            // already be measured.
                            adLayout.post(() -> {
                                try {
                                    feedAdResult.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}), 9);
                                    feedAdResult.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                                            ActivityScaleCalculator.fromPx(adWidth));
                                    int adHeifht = adLayout.getHeight();
                                    // A height of 0 means the layout has not been measured yet, so
                                    // reporting waits for a global layout pass.
                                    if (adHeifht <= 0) {
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{});
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{});
                                        // Reports the height seen on the first global layout pass,
                                        // which may still be 0, then removes itself through the
                                        // tag.
                                        final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
                                            int adHeight = adLayout.getHeight();
                                            try {
                                                feedAdResult.put(StringDecoder.decode(new byte[]{},
                                                        new byte[]{}), 9);
                                                feedAdResult.put(StringDecoder.decode(new byte[]{},
                                                                new byte[]{}),
                                                        ActivityScaleCalculator.fromPx(adHeight));
                                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                                String str = StringDecoder.decode(new byte[]{}, new byte[]{})
                                                        + adKey + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                        + adWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + adHeight;
                                                if (callback != null) {
                                                    callback.onResult(feedAdResult.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // Removes whichever listener the tag holds, normally
                                            // this one, and clears the tag so it cannot be removed
                                            // twice.
                                            Object onGlobalLayoutListenerTag = adLayout.getTag();
                                            if (onGlobalLayoutListenerTag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                adLayout.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) onGlobalLayoutListenerTag);
                                                adLayout.setTag(null);
                                            }
                                        };
                                        // The tag holds at most one pending listener; an older one
                                        // left by a repeated onAdLoaded is removed before the new
                                        // one is added.
                                        Object onGlobalLayoutListenerTag = adLayout.getTag();
                                        if (onGlobalLayoutListenerTag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                            adLayout.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) onGlobalLayoutListenerTag);
                                        }
                                        adLayout.setTag(onGlobalLayoutListener);
                                        adLayout.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                                    } else {
                                        // Height is already known, so the size is reported at once
                                        // without waiting for layout.
                                        feedAdResult.put(StringDecoder.decode(new byte[]{},
                                                new byte[]{}),
                                                ActivityScaleCalculator.fromPx(adHeifht));
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{});
                                        String str = StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + adKey + StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + adWidth + StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + adHeifht;
                                        if (callback != null) {
                                            callback.onResult(feedAdResult.toString());
                                        }
                                    }
                                } catch (JSONException e) {
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onAdFailed(String errMsg) {
                if (isDestroyed(FeedAdHelper.this)) {
                    return;
                }

                try {
                    feedAdResult.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(feedAdResult.toString());
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String str = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + errMsg;
            }

            @Override
            public void onAdStart() {
                try {
                    feedAdResult.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(feedAdResult.toString());
                }

                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

            @Override
            public void onAdEnd() {
                try {
                    feedAdResult.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(feedAdResult.toString());
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});

            }

            @Override
            public void onAdShow() {
                try {
                    feedAdResult.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 6);
                } catch (JSONException e) {
                }
                if (callback != null) {
                    callback.onResult(feedAdResult.toString());
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                BaseAdProxy adProxy = (BaseAdProxy) getAdMap(FeedAdHelper.this).get(adKey);
                if (adProxy != null) {
                    AdDelegate adDelegate = adProxy.getDelegate();
                    ViewGroup adLayout = adDelegate.getAdContainer();
                    boolean isVisible = false;
                    // Stays false until updateAdLayout has stored a value for this key.
                    Boolean visbile = (Boolean) getVisibleMap(FeedAdHelper.this).get(adKey);
                    if (visbile != null) {
                        isVisible = visbile;
                    }
                    container.restoreAdView(adLayout, isVisible);
                }
            }
        });
        // The listener is set before the request, so callbacks from this request reach the new
        // result object.
        adProxy.requestAd();
        return adProxy;
    }

    /**
     * Expects a non-null adParam; restores the stored layout with its last known visibility, then
     * asks the proxy to refresh.
     */
    public void refreshAd(JSONObject adParam) {
        if (destroyed) {
            return;
        }
        if (adMap == null) {
            return;
        }
        String adKey = adParam.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        BaseAdProxy adProxy = adMap.get(adKey);
        if (adProxy != null) {
            AdDelegate adDelegate = adProxy.getDelegate();
            ViewGroup adLayout = adDelegate.getAdContainer();
            boolean isVisible = false;
            Boolean visbile = visibleMap.get(adKey);
            if (visbile != null) {
                isVisible = visbile;
            }
            container.restoreAdView(adLayout, isVisible);
            adProxy.refresh();
        }
    }

    /**
     * Positions are converted to pixels and shifted by the container's window offset; for example
     * a left of 40 px with windowLocation[0] of 10 gives x 50.
     */
    public void updateAdLayout(JSONObject adParam) {
        if (adParam == null) {
            return;
        }
        final int adLeft = ActivityScaleCalculator.toPx((float) adParam.optDouble(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}))
        );
        final int adTop = ActivityScaleCalculator.toPx((float) adParam.optDouble(StringDecoder.decode(new byte[]{},
                new byte[]{}))
        );
        String adKey = adParam.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        boolean isAudibleOnScreen = adParam.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        boolean isVisibleOnScreen = adParam.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Visible only when both flags are true; stored even when no proxy exists yet, so
        // visibility can be recorded before loading.
        visibleMap.put(adKey, isAudibleOnScreen && isVisibleOnScreen);
        BaseAdProxy adProxy = adMap.get(adKey);
        if (adProxy == null) {
            return;
        }
        Boolean adIsClicked = clickedMap.get(adKey);
        // Ads that have not reached onAdLoaded keep their position; a missing entry counts as not
        // loaded.
        if (!Boolean.TRUE.equals(adIsClicked)) {
            return;
        }

        {
            // Checked after the visibility update, so a destroyed helper still records visibility
            // but never moves views.
            if (destroyed) {
                return;
            }
            AdDelegate delegate = adProxy.getDelegate();
            if (delegate == null) {
                return;
            }
            ViewGroup layout = delegate.getAdContainer();
            if (layout == null) {
                return;
            }

            container.updateAdView(layout, adLeft + windowLocation[0], adTop + windowLocation[1], isAudibleOnScreen, isVisibleOnScreen);
        }
    }

    /**
     * Static accessors let the anonymous listener read the helper's maps, flag and activity
     * through an explicit instance.
     */
    public static HashMap getAdMap(FeedAdHelper thiz) {
        return thiz.adMap;
    }

    public static HashMap getClickedMap(FeedAdHelper thiz) {
        return thiz.clickedMap;
    }

    public static boolean isDestroyed(FeedAdHelper thiz) {
        return thiz.destroyed;
    }

    public static Activity getActivity(FeedAdHelper thiz) {
        return thiz.activity;
    }

    public static HashMap getVisibleMap(FeedAdHelper thiz) {
        return thiz.visibleMap;
    }

    public static FeedAdContainerView getContainer(FeedAdHelper thiz) {
        return thiz.container;
    }
}
