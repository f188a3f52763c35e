/*
 * Process-wide singleton that keeps activities in push order and, separately, a current activity
 * that callers set themselves. The query methods read the top entry or the one beneath it. They
 * return titles only for BaseActivity instances and screen URLs only for ScreenAutoTracker
 * instances, and an empty string otherwise. clear() nulls the stack and push() recreates it
 * lazily, so every reader checks for null first. The single listener is told only when a non-null
 * current activity is set.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.basis.base.activity.BaseActivity;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.Stack;

/**
 * 应用生存周期栈
 */

public class ActivityStack {
    private static final String EMPTY = "";
    /**
     * Created eagerly when the class loads, so getInstance normally returns this same object.
     */
    private static ActivityStack instance = new ActivityStack();
    private Stack<Activity> activityStack = new Stack<>();
    private ActivityStackListener listener;
    /**
     * Independent of the stack: only setCurrentActivity changes it, and push or remove leave it
     * alone.
     */
    private Activity currentActivity;

    private ActivityStack() {

    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void setListener(ActivityStackListener listener) {
        this.listener = listener;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Activity getTopActivity() {
        if (null != activityStack && !activityStack.empty() && activityStack.size() > 0){
            return activityStack.peek();
        } else {
            return null;
        }
    }

    public String getCurrentTitle() {
        if (null != activityStack && !activityStack.empty() && activityStack.size() > 0){
            Activity topActivity = activityStack.peek();
            if (topActivity instanceof BaseActivity){
                if (topActivity.getTitle() != null) {
                    return (String) topActivity.getTitle();
                }
            }
        }
        return EMPTY;
    }

    public String getPreviousTitle(){
        if (null == activityStack || activityStack.empty() || activityStack.size() <= 1){
            return EMPTY;
        }
        // Index size-2 is the entry just below the top. For example, with three activities pushed
        // this reads index 1.
        Activity activity = activityStack.get(activityStack.size() - 2);
        if (activity instanceof BaseActivity && activity.getTitle() != null){
            return (String) activity.getTitle();
        }
        return EMPTY;
    }

    public String getPreviousScreenUrl(){
        if (null == activityStack || activityStack.empty() || activityStack.size() <= 1){
            return EMPTY;
        }
        Activity activity = activityStack.get(activityStack.size() - 2);
        if (activity instanceof ScreenAutoTracker) {
            return ((ScreenAutoTracker) activity).getScreenUrl();
        }
        return EMPTY;
    }

    public String getCurrentScreenUrl() {
        if (null != activityStack && !activityStack.empty() && activityStack.size() > 0){
            Activity topActivity = activityStack.peek();
            if (topActivity instanceof ScreenAutoTracker) {
                return ((ScreenAutoTracker) topActivity).getScreenUrl();
            }
        }
        return EMPTY;
    }

    public void setCurrentActivity(Activity activity) {
        if (activity != null) {
            currentActivity = activity;
            if (listener != null) {
                listener.onActivityChanged();
            }
        }
    }

    /**
     * Null activities are ignored. Duplicates are accepted, so the same activity can sit in the
     * stack more than once.
     */
    public void push(Activity activity) {
        if (activity != null) {
            if (activityStack == null) {
                activityStack = new Stack<>();
            }
            activityStack.push(activity);
        }
    }

    public void remove(Activity activity) {
        if (activity != null && activityStack != null) {
            // Stack.remove(Object) drops only the first element that equals the argument.
            activityStack.remove(activity);
        }
    }

    public void clear() {
        // Nulls the stack instead of emptying it, so getTopActivity returns null until the next
        // push creates a new one.
        activityStack = null;
    }

    public interface ActivityStackListener {

        void onActivityChanged();
    }

}
