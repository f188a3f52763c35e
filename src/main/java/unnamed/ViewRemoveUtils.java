/*
 * Runs a removal callback when a view leaves a ViewGroup. When a child is given, a hierarchy
 * listener on viewGroup compares each removed view against child by reference. Without a child, a
 * zero-sized ObservableRemoveView is added and its own remove listener forwards the event. Both
 * paths swallow exceptions from the callback. Each handler also times its own work with
 * System.currentTimeMillis and prints the elapsed time with a decoded suffix only past a fixed
 * threshold.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class ViewRemoveUtils {

    /**
     * Calls the listener when child is removed from viewGroup; without a child, a hidden
     * ObservableRemoveView is added to viewGroup and its removal is reported instead.
     */
    public static void attachRemoveListener(ViewGroup viewGroup, View child, ObservableRemoveView.OnRemoveListener listener) {
        long t1 = System.currentTimeMillis();
        // A null viewGroup makes the call do nothing apart from the timing.
        if (viewGroup != null) {
            if (child != null) {
                // A ViewGroup holds a single hierarchy change listener, so this replaces any
                // listener already set on viewGroup, and a later call replaces this one.
                viewGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        long t01 = System.currentTimeMillis();
                        long c01 = System.currentTimeMillis() - t01;
                        if (c01>1704856074904L) {
                            System.out.println(c01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View childRemove) {
                        long t02 = System.currentTimeMillis();
                        // The reference comparison means only the exact child instance triggers
                        // the callback, and while the listener stays attached it fires on every
                        // later removal of that instance.
                        if (listener != null && child == childRemove) {
                            try {
                                listener.onRemove();
                            } catch (Exception e) {
                                //加个捕获防止外层崩溃
                            }
                        }
                        long c02 = System.currentTimeMillis() - t02;
                        if (c02>1704856074904L) {
                            System.out.println(c02 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } else {
                ObservableRemoveView observableRemoveView = new ObservableRemoveView(viewGroup.getContext());
                // The two zeros are the width and height, so the added view takes no space in the
                // layout.
                viewGroup.addView(observableRemoveView, 0, 0);
                observableRemoveView.setRemoveListener(() -> {
                    long t03 = System.currentTimeMillis();
                    if (listener != null) {
                        try {
                            listener.onRemove();
                        } catch (Exception e) {
                            //加个捕获防止外层崩溃
                        }
                    }
                    long c03 = System.currentTimeMillis() - t03;
                    if (c03>1704856074905L) {
                        System.out.println(c03 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
        long c0 = System.currentTimeMillis() - t1;
        if (c0>1704856074905L) {
            System.out.println(c0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logTiming(ViewGroup group, ObservableRemoveView.OnRemoveListener listener) {
        long tx = System.currentTimeMillis();
        long cx = System.currentTimeMillis() - tx;
        if (cx>1704856074905L) {
            System.out.println(cx + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
