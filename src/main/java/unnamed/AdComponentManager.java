/*
 * Keeps the ad components of one activity, keyed by a name read from request JSON, and loads each
 * through the ComponentManager ad loader. Each component's listener reports its lifecycle to a
 * ResultCallback as JSON that holds the name and a numeric status. loadComponent must run first,
 * because showIfReady, postAction, onComponentResume and onComponentClose only act on names
 * already in the components map. showIfReady shows a component only after its onReady has set its
 * loaded flag, and postAction stores a Runnable that onLoaded runs when the backup ad id arrives.
 * The static loading flag and last-shown time are shared by every instance.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdComponentManager {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Used to build the delegate and the fixed-size container, as the fallback when there is no
     * top activity, and as the target of show() for pending actions.
     */
    private Activity activity;

    /**
     * 所有广告组件
     */
    private HashMap<String, BaseAdProxy> components = new HashMap<>();

    /**
     * 组件是否已经准备好
     */
    private HashMap<String, Boolean> loadedFlags = new HashMap<>();

    /**
     * 待执行的行为
     * key: 组件名, value: runnable
     */
    private HashMap<String, Runnable> pendingActions = new HashMap<>();

    /**
     * 资源是否正在加载
     */
    private static boolean loading;

    /**
     * 上次关闭资源的时间(时间搓)
     */
    private static long lastShownTime = 0L;

    /**
     * component是否已经被释放
     * 值为true时不再展示组件
     */
    private boolean destroyed;

    public AdComponentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 展示已经准备好的组件
     * @param requestJson
     * @throws JSONException
     */
    public void showIfReady(JSONObject requestJson) throws JSONException {
        if (components == null) return;
        String componentName = requestJson.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        int componentType = requestJson.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Does nothing for an unknown name or a flag that is false or missing; loadComponent
        // resets the flag to false, so a reloaded component must reach onReady again before it can
        // be shown.
        BaseAdProxy proxy = components.get(componentName);
        if (proxy != null) {
            if (Boolean.TRUE.equals(loadedFlags.get(componentName))) {//资源已经准备好了
                // The show runs later on the main thread, and showComponent checks destroyed again
                // at that point, so a destroy() after posting still stops it.
                MainThreadHelper.postMain(() -> {
                    showComponent(componentType, requestJson, proxy);
                }, false);
            }
        }
    }

    /**
     * 初始参数化组件
     * @param requestJson 需要初始化的参数
     * @throws JSONException
     */
    public BaseAdProxy loadComponent(JSONObject requestJson, ResultCallback callback) throws JSONException {
        // Returns null for a null request; otherwise returns either the component already stored
        // under this name or a newly loaded one.
        if (requestJson == null || components == null) return null;
        String componentName = requestJson.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // One request object is shared by every callback of this component; each put writes the
        // status under the same key and replaces the last one, so onShown, for example, sends the
        // name plus 3.
        JSONObject request = new JSONObject();
        request.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), componentName);

        BaseAdProxy component = components.get(componentName);
        // The flag is reset even when an existing component is reused, so showIfReady waits for
        // the next onReady.
        loadedFlags.put(componentName, false);

        //创建新的 CustomComponent
        if (component == null) {
            // Reached only for a new name; on later calls with the same name no new listener is
            // made, and events keep going to the callback and request captured by the first call.
            AdDelegate componentStateCallback = new AdDelegate();
            componentStateCallback.setActivity(activity);
            componentStateCallback.setComponentName(componentName);
            AdListener2 adListener = new AdListener2() {
                @Override
                public void onLoaded(ResultInfo resultInfo) {
                    super.onLoaded(resultInfo);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A load whose id matches the configured backup ad id runs and removes the
                    // Runnable queued by postAction for this name; any other id reports status 5
                    // and clears the shared loading flag.
                    if (resultInfo.getId() == ComponentManager.Companion.getInstance().getAdConfig().getBackupAdId()) {
                        Runnable runnable = (Runnable) getPendingActions(AdComponentManager.this).get(componentName);
                        if (runnable != null) {
                            runnable.run();
                            getPendingActions(AdComponentManager.this).remove(componentName);
                        }
                    } else {
                        try {
                            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
                            callback.onResult(request.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        setLoading(false);
                    }
                }
                
                @Override
                public void onError() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
                        callback.onResult(request.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClosed() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                        callback.onResult(request.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The close time is recorded only while loading is true, which onDismissed
                    // sets, so a close without an earlier dismissal leaves lastShownTime
                    // unchanged.
                    if (AdComponentManager.isLoading()) {
                        AdComponentManager.setLoading(false);
                        AdComponentManager.setLastShownTime(System.currentTimeMillis());
                    }
                }

                @Override
                public void onRewarded() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
                        callback.onResult(request.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onShown() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                        callback.onResult(request.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReady() {
                    // The ready flag is set before the callback fires, so a showIfReady issued
                    // from inside the callback already sees the component as ready.
                    getLoadedFlags(AdComponentManager.this).put(componentName, true);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                        callback.onResult(request.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                
                @Override
                public void onClick() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                        callback.onResult(request.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDismissed() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    // The pending Runnable is dropped here without being run, so a later backup-id
                    // onLoaded finds nothing to run for this name.
                    Runnable runnable = (Runnable) getPendingActions(AdComponentManager.this).get(componentName);
                    if (runnable != null) {
                        getPendingActions(AdComponentManager.this).remove(componentName);
                    }

                    try {
                        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                        callback.onResult(request.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Sets the static flag, which every manager instance reads through
                    // isLoading().
                    AdComponentManager.setLoading(true);

                    // 特定渠道上报广告数据
                    if (AppConstants7.channel.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Runs only when the channel starts with the decoded prefix; each tracking
                        // call looks the component up again in the map by name.
                        SensorsMustangAD.Companion.getInstance().trackAdShow((BaseAdProxy) getComponents(AdComponentManager.this).get(componentName));
                        SensorsMustangAD.Companion.getInstance().trackAdImpression((BaseAdProxy) getComponents(AdComponentManager.this).get(componentName));
                        SensorsMustangAD.Companion.getInstance().trackAdRevenue((BaseAdProxy) getComponents(AdComponentManager.this).get(componentName), componentName);
                    }
                }

                @Override
                public void onSkipped() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
                        callback.onResult(request.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String reason) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String decode = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                    try {
                        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                        callback.onResult(request.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };

            // The value defaults to -1 when the key is missing, so the container path is taken
            // only for an explicit 1 together with both dimensions.
            int loadType = requestJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            if (loadType == 1) {
                double adWidth = requestJson.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1.0);
                double adHeight = requestJson.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1.0);
                // Width and height are fractions of the screen: 0.5 on a 1080-pixel-wide screen
                // gives right 540, and 0.25 on a 1920-pixel-high screen gives bottom 480; the int
                // cast drops any fraction.
                if (adWidth != -1.0 && adHeight != -1.0) {//固定广告位加载
                    FrameLayout frameLayout = new FrameLayout(activity);
                    frameLayout.setLeft(0);
                    int right = (int) (ScreenUtils.getScreenWidth()*adWidth);
                    frameLayout.setRight(right);
                    frameLayout.setTop(0);
                    int bottom = (int) (ScreenUtils.getScreenHeight()*adHeight);
                    frameLayout.setBottom(bottom);
                    componentStateCallback.setContainer(frameLayout);
                    // This load receives the request and the listener rather than the delegate
                    // that holds the container.
                    component = ComponentManager.Companion.getInstance().getAdLoader().loadWithContainer(activity, requestJson, adListener);
                    String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + componentName;
                    components.put(componentName, component);
                    // Returning here skips the stop() call made on the other path.
                    return component;
                }
            }
            // Used when loadType is not 1 or either dimension is missing and falls back to -1.0.
            component = ComponentManager.Companion.getInstance().getAdLoader().load(componentStateCallback, adListener);

            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + componentName;
            components.put(componentName, component);
        }
        // Both a freshly loaded component and a reused one are stopped before being returned.
        component.stop();
        return component;
    }

    /**
     * 在主线程中记录待执行的行为并展示组件
     * @param requestJson 执行任务的参数
     */
    public void postAction(JSONObject requestJson, Runnable runnable) {
        // A null request or an unknown name returns silently, and the Runnable is never stored.
        if (requestJson == null) return;
        if (components == null) return;
        String componentName = requestJson.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        BaseAdProxy proxy = components.get(componentName);
        if (proxy != null) {
            // The Runnable is stored and the show begins on the main thread, and addPendingAction
            // checks destroyed again when the task runs.
            MainThreadHelper.postMain(() -> addPendingAction(componentName, runnable, proxy), false);
        }
    }

    /**
     * 当前是否有正在加载广告
     */
    public static boolean isLoading() {
        return loading;
    }

    /**
     * A second call for the same name replaces the earlier Runnable, because the map holds one per
     * name.
     */
    private void addPendingAction(String componentName, Runnable task, BaseAdProxy customComponent) {
        if (destroyed) return;
        pendingActions.put(componentName, task);
        // Shows on the constructor's activity, unlike showComponent, which prefers the top
        // activity.
        customComponent.show(activity);
    }

    /**
     * A componentType of 1 goes through the loader's showCustom with the full request; any other
     * value attaches the component directly.
     */
    private void showComponent(int componentType, JSONObject requestJson, BaseAdProxy customComponent) {
        if (destroyed) return;
        Activity topActivity = ActivityUtils.getTopActivity();
        // Falls back to the constructor's activity when ActivityUtils reports no top activity.
        if (topActivity == null) topActivity = activity;
        if (componentType == 1) {
            ComponentManager.Companion.getInstance().getAdLoader().showCustom(topActivity, requestJson, customComponent);
        } else {
            customComponent.attach(topActivity);
        }
    }

    public static long getLastShownTime() {
        return lastShownTime;
    }

    /**
     * Returns the value it was given, so a caller can set the value and use it in one expression.
     */
    public static long setLastShownTime(long lastShownTime) {
        AdComponentManager.lastShownTime = lastShownTime;
        return lastShownTime;
    }

    /**
     * Static, so the value is seen by every instance; it is set by onDismissed and cleared by
     * onLoaded or onClosed.
     */
    public static boolean setLoading(boolean loading) {
        AdComponentManager.loading = loading;
        return loading;
    }

    /**
     * Gives the anonymous listener access to this instance's loaded flags through a raw HashMap.
     */
    public static HashMap getLoadedFlags(AdComponentManager adComponentManager) {
        return adComponentManager.loadedFlags;
    }

    /**
     * Only sets the flag, which is read by showComponent and addPendingAction; the maps are kept,
     * and listeners go on reporting to their callbacks.
     */
    public void destroy() {
        destroyed = true;
    }

    /**
     * Gives the listener access to the components map when it looks up the component for tracking
     * calls.
     */
    public static HashMap getComponents(AdComponentManager adComponentManager) {
        return adComponentManager.components;
    }

    /**
     * Gives the listener access to the pending Runnables that onLoaded and onDismissed read and
     * remove.
     */
    public static HashMap getPendingActions(AdComponentManager adComponentManager) {
        return adComponentManager.pendingActions;
    }

    /**
     * Returns false for a null request, an empty name or an unknown component; otherwise calls
     * pause() on the component and returns true.
     */
    public boolean onComponentResume(JSONObject requestJson) {
        if (requestJson == null) return false;
        String componentName = requestJson.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (TextUtils.isEmpty(componentName)) return false;
        BaseAdProxy customComponent = components.get(componentName);
        if (customComponent == null) return false;
        customComponent.pause();
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        return true;
    }

    /**
     * Uses the same lookup and false results as onComponentResume, but calls close() on the
     * component it finds.
     */
    public boolean onComponentClose(JSONObject requestJson) {
        if (requestJson == null) return false;
        String componentName = requestJson.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (TextUtils.isEmpty(componentName)) return false;
        BaseAdProxy customComponent = components.get(componentName);
        if (customComponent == null) return false;
        customComponent.close();
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        return true;
    }

}
