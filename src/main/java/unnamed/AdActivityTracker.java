/*
 * Tracks Android activity lifecycles so that ad activities can be recognised and watched. The
 * activities are matched by substrings of their class names, which are registered under a key for
 * each package. `putKeywords` and `clearTarget` maintain a shared map from each key to its keyword
 * list. `onActivityCreated` records which keys matched a created activity, and
 * `onActivityDestroyed` clears the attached state and the click flag for that activity.
 * `attachContainer` moves a matched activity's DecorView children into a `ProxyAdFrameLayout`.
 * `recordTouch` turns repeated identical touch coordinates into a click flag, which `isClicked`
 * reports. `isDuplicateShown` keeps a separate set of titles per key to detect repeated ads.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdActivityTracker implements Application.ActivityLifecycleCallbacks {
    // 当前已附加容器的 Activity 集合
    public HashSet<String> attachedActivities = new HashSet<>();
    // 已匹配缓存
    private HashSet<String> matchedActivities = new HashSet<>();
    /**
     * Package key to the class-name substrings that mark its activities; because it is a
     * `ConcurrentHashMap`, a null key or list is rejected with an exception.
     */
    private ConcurrentHashMap<String, ArrayList<String>> activityKeywords = new ConcurrentHashMap<>();
    /**
     * Volatile so the double-checked locking in `getInstance` publishes a fully constructed
     * tracker to other threads.
     */
    private volatile static AdActivityTracker instance;
    private final String decodedTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    // 去重 Map：key -> 已记录过的值集合
    private ConcurrentHashMap<String, HashSet<String>> seenAds = new ConcurrentHashMap<>();

    // 私有构造函数，防止外部实例化
    private AdActivityTracker() {
    }

    /**
     * Last coordinates passed to `recordTouch`; both start at 0, which `recordTouch` never treats
     * as a click.
     */
    private float lastX, lastY;
    /**
     * Set by `recordTouch` and cleared only when a destroyed activity goes through
     * `detachActivity`.
     */
    private boolean clicked;

    // 为当前 Activity 附加容器 View
    private void attachContainer(Activity activity) {

        long startTime = System.currentTimeMillis();


        String localClassName = activity.getLocalClassName();

        boolean matched = false;
        // Any single keyword of any package that is a substring of the class name is enough; both
        // loops stop at the first hit.
        for (ArrayList<String> keywords : activityKeywords.values()) {
            if (keywords != null) {
                for (String keyword : keywords) {
                    if (activity.getLocalClassName().contains(keyword)) {
                        matched = true;
                        break;
                    }
                }
                if (matched) {
                    break;
                }
            }
        }

        // 只有目标 Activity 才附加容器
        if (!matched) {

            long trackedTime = System.currentTimeMillis() - startTime;
            if (trackedTime > 1704856075090L) {
                System.out.println(trackedTime +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
            }

            return;
        }

        // 如果已经附加过，跳过
        if (attachedActivities.contains(localClassName)) {

            long trackedTime = System.currentTimeMillis() - startTime;
            if (trackedTime > 1704856075090L) {
                System.out.println(trackedTime +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
            }

            return;
        }


        Window window = activity.getWindow();
        if (window != null) {
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            if (decorView != null) {
                // 创建代理广告容器
                ProxyAdFrameLayout proxyLayout = new ProxyAdFrameLayout(activity);
                // 将 DecorView 的原有子 View 全部迁移到代理容器
                for (int i = decorView.getChildCount() - 1; i >= 0; i--) {
                    View child = decorView.getChildAt(i);
                    if (child != null) {
                        decorView.removeView(child);
                        proxyLayout.addView(child);
                    }
                }
                // 将代理容器重新加回 DecorView
                decorView.addView(proxyLayout);
            }
        }
        // The name is recorded even when the window or DecorView was null, so no later call
        // retries the wrap until the activity is destroyed.
        attachedActivities.add(localClassName);

        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

    }

    // 将 Activity 从已附加集合删除
    private void detachActivity(Activity activity) {

        long startTime = System.currentTimeMillis();


        String localClassName = activity.getLocalClassName();
        // Resetting on destroy means a click is only reported for the activity session in which
        // the touches were recorded.
        clicked = false;
        attachedActivities.remove(localClassName);

        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

    }

    // 记录所有匹配的 key
    private void recordMatches(Activity activity) {

        long startTime = System.currentTimeMillis();


        // Unlike `attachContainer`, this does not stop at the first hit: every package key with
        // any matching keyword is added. For example, if both "a" and "b" list "Splash", creating
        // `SplashActivity` adds both keys.
        for (Map.Entry<String, ArrayList<String>> entry : activityKeywords.entrySet()) {
            ArrayList<String> keywords = entry.getValue();
            if (keywords != null) {
                for (String keyword : keywords) {
                    if (activity.getLocalClassName().contains(keyword)) {
                        matchedActivities.add(entry.getKey());
                    }
                }
            }
        }

        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

    }

    // 获取单例实例的公共方法
    public static AdActivityTracker getInstance() {

        long startTime = System.currentTimeMillis();



        // Double-checked locking: the unsynchronized check avoids the lock once the instance
        // exists, and the inner check stops two racing threads from both constructing it.
        if (instance == null) {
            synchronized (AdActivityTracker.class) {
                // 再次检查实例是否为 null
                if (instance == null) {
                    instance = new AdActivityTracker();
                }


            }
        }

        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        return instance;
    }

    // 对外暴露的添加目标方法
    public void putKeywords(String packageName, ArrayList<String> activityNames) {
        long startTime = System.currentTimeMillis();

        try {
            // Clearing the matched mark first means a re-registered package must match a newly
            // created activity again before `clearTarget` reports it.
            matchedActivities.remove(packageName);
            // A null package name or keyword list makes `ConcurrentHashMap.put` throw, and the
            // empty catch then leaves the registration silently unchanged.
            activityKeywords.put(packageName, activityNames);
        } catch (Exception e) {
        }

        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
    }

    public boolean isClicked() {

        long startTime = System.currentTimeMillis();


        boolean i = clicked;

        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        return i;
    }

    public boolean isDuplicateShown(String key, String titleKey) {

        long startTime = System.currentTimeMillis();


        // A null or empty title never counts as a duplicate and is not stored.
        if (TextUtils.isEmpty(titleKey)) {

            long trackedTime = System.currentTimeMillis() - startTime;
            if (trackedTime > 1704856075090L) {
                System.out.println(trackedTime +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
            }

            return false;
        }
        try {
            HashSet<String> set = seenAds.get(key);
            // On the first title for a key, the new set is stored and control falls through to
            // `return false`, so the first sighting is never a duplicate.
            if (set == null) {
                set = new HashSet<String>();

                set.add(titleKey);
                seenAds.put(key, set);

            } else {

                // `HashSet.add` returns false when the title is already present. For key "k",
                // calling with "t" returns false the first time and true the second time.
                boolean added = set.add(titleKey);

                long trackedTime = System.currentTimeMillis() - startTime;
                if (trackedTime > 1704856075090L) {
                    System.out.println(trackedTime +
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                }


                boolean duplicate = !added;

                return duplicate;
            }

            long trackedTime = System.currentTimeMillis() - startTime;
            if (trackedTime > 1704856075090L) {
                System.out.println(trackedTime +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
            }

        } catch (Throwable e) {

            long trackedTime = System.currentTimeMillis() - startTime;
            if (trackedTime > 1704856075090L) {
                System.out.println(trackedTime +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
            }

            // Any failure, such as a null key rejected by the `ConcurrentHashMap`, is reported as
            // not a duplicate.
            return false;
        }

        return false;
    }


    public void recordTouch(float x, float y) {
        long startTime = System.currentTimeMillis();


        // A click needs two consecutive calls with identical coordinates. (120, 300) followed by
        // (120, 300) sets the flag, while (0, 5) twice or (0, 0) twice does not, because both
        // values must be non-zero.
        if (lastX == x && lastY == y) {
            // 连续两次坐标相同且都不为 0 时视为点击
            if (x != 0 && y != 0) {
                clicked = true;
            }
        }
        // The coordinates are stored on every call, so only back-to-back repeats count and any
        // different point in between breaks the pair.
        lastX = x;
        lastY = y;
        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
    }

    public boolean clearTarget(String packageName) {
        long startTime = System.currentTimeMillis();


        try {
            boolean contains = matchedActivities.contains(packageName);

            // Only a key that `recordMatches` saw match a created activity is removed; an
            // unmatched key keeps its keywords and the method returns false.
            if (contains) {
                matchedActivities.remove(packageName);
                activityKeywords.remove(packageName);

                long trackedTime = System.currentTimeMillis() - startTime;
                if (trackedTime > 1704856075090L) {
                    System.out.println(trackedTime +
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                }

                return true;
            }

            long trackedTime = System.currentTimeMillis() - startTime;
            if (trackedTime > 1704856075090L) {
                System.out.println(trackedTime +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
            }
        } catch (Exception e) {

            long trackedTime = System.currentTimeMillis() - startTime;
            if (trackedTime > 1704856075090L) {
                System.out.println(trackedTime +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
            }

            // A failure is reported as true, the same as a successful removal.
            return true;
        }

        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

        long startTime = System.currentTimeMillis();


        try {
            // Failures are swallowed so that tracking errors do not propagate into the host
            // activity's `onCreate` dispatch.
            recordMatches(activity);
        } catch (Exception e) {

        }

        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

        long startTime = System.currentTimeMillis();


        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        long startTime = System.currentTimeMillis();


        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

        long startTime = System.currentTimeMillis();


        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

        long startTime = System.currentTimeMillis();


        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

        long startTime = System.currentTimeMillis();


        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

        long startTime = System.currentTimeMillis();


        try {
            // Removing the class name lets a later instance of the same activity be wrapped again
            // by `attachContainer`.
            detachActivity(activity);
        } catch (Exception e) {

        }

        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075090L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

    }
}
