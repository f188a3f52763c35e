/*
 * Estimates a window's soft keyboard height as the drop of the visible display frame below a
 * stored window bottom, and notifies a listener when that estimate changes.
 * attachSoftInputListener registers a global layout listener on the content view and keeps it
 * under tag LAYOUT_LISTENER_TAG, so removeLayoutListener can find it later. The static fields
 * maxWindowHeight and lastKeyboardHeight are shared by every window and every call.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * 键盘高度监听
 *
 */
public final class KeyboardHeightUtils {

    /**
     * Baseline gap recorded while the keyboard is treated as hidden. Later heights above the
     * threshold have it subtracted.
     */
    private static int lastKeyboardHeight;
    /**
     * Key used to store the listener on the content view with setTag and to read it back with
     * getTag.
     */
    private static final int LAYOUT_LISTENER_TAG = -8;

    /**
     * Throws so the utility class cannot be instantiated, even through reflection.
     */
    private KeyboardHeightUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Looks up a dimension resource by name. Unlike getOptionalInsetHeight, it does not check the
     * id for 0 before calling getDimensionPixelSize.
     */
    private static int getFixedInsetHeight() {
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return res.getDimensionPixelSize(resourceId);
    }

    private static int getOptionalInsetHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns 0 when the resource is absent, which lowers the hidden-keyboard threshold in
        // getKeyboardHeight.
        return resourceId != 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 取消键盘高度变化监听
     */
    public static void removeLayoutListener(@NonNull Window window) {
        View root = window.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        // Removes only a tag that really is a layout listener. The API check is there because
        // removeOnGlobalLayoutListener exists from JELLY_BEAN onward. The tag itself stays set.
        Object tag = root.getTag(LAYOUT_LISTENER_TAG);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ViewTreeObserver vto = root.getViewTreeObserver();
            vto.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
        }
    }

    /**
     * 获取当前软键盘高度
     */
    public static int getKeyboardHeight(@NonNull Window window) {
        //获取当前window的decorView,即该window界面的根View
        View decorView = window.getDecorView();
        //创建一个Rect对象,用于接收应用窗口区域
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Assigned only while it is 0, so the first call from any window fixes it, taking the
        // larger of the decor view bottom and the visible frame bottom.
        if (maxWindowHeight == 0) {
            maxWindowHeight = Math.max(decorView.getBottom(), rect.bottom);
        }

        // Example: maxWindowHeight 2400 and rect.bottom 2300 give a gap of 100. If the insets sum
        // to 150, then 100 ≤ 150, the baseline becomes 100 and the method returns 0. Later,
        // rect.bottom 1400 gives 1000, which is above 150, so it returns 1000 − 100 = 900.
        int keyboardHeight = maxWindowHeight - rect.bottom;
        if (keyboardHeight <= getOptionalInsetHeight() + getFixedInsetHeight()) {
            // 高度差较小时视为键盘收起，记录该差值作为基准
            lastKeyboardHeight = keyboardHeight;
            keyboardHeight = 0;
        } else {
            keyboardHeight -= lastKeyboardHeight;
        }

        return keyboardHeight;
    }

    /**
     * Activity监听键盘变化
     */
    public static void setSoftInputListener(@NonNull Activity activity,
                                            @NonNull SoftInputListener listener) {
        // Delegates to attachSoftInputListener with the activity's window.
        attachSoftInputListener(activity.getWindow(), listener);
    }

    private static int maxWindowHeight = 0;

    /**
     * Window监听键盘变化,为了防止内存泄漏，可在onDestroy方法中,调用removeLayoutListener移除监听.
     */
    public static void attachSoftInputListener(@NonNull Window window,
                                               @NonNull SoftInputListener listener) {
        // Clears FLAG_LAYOUT_NO_LIMITS before measuring. The flag stays cleared on the window
        // afterwards.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        FrameLayout content = window.findViewById(android.R.id.content);

      // A one-element array lets the anonymous listener update the last reported height. Seeding
      // it with the current height means the initial state fires no callback. This local shadows
      // the static field of the same name.
      final int   [] lastKeyboardHeight  = {getKeyboardHeight(window)};
        //  键盘发生变化，通知观察者
         final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int keyboardHeight = getKeyboardHeight(window);
                // The listener fires only on a change, so repeated layouts at the same height stay
                // silent.
                if (lastKeyboardHeight[0] != keyboardHeight) {
                    listener.onSoftInputChanged(keyboardHeight);
                    lastKeyboardHeight[0] = keyboardHeight;
                }
            }
        };
        // Registering the same listener under the tag lets removeLayoutListener detach it later.
        // Attaching twice overwrites the tag, so only the second listener can then be found.
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        //  用来保存listener引用
        content.setTag(LAYOUT_LISTENER_TAG, layoutListener);
    }

    /**
     * 软键盘是否已经打开了
     */
    public static boolean isKeyboardVisible(@NonNull Activity activity) {
        // True only when the estimate exceeds the inset threshold, because getKeyboardHeight
        // returns 0 at or below it.
        return getKeyboardHeight(activity.getWindow()) > 0;
    }

    public interface SoftInputListener {
        /**
         * 软键盘高度变化回调
         */
        void onSoftInputChanged(int keyboardHeight);
    }
}
