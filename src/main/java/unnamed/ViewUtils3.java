/*
 * Helpers that show, hide or detach a view, ignoring null. Each one times itself and prints the
 * elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils3 {
    public static void show(View view) {
        long start = System.currentTimeMillis();
        // Visibility is set only when it differs, so repeated calls on a visible view change
        // nothing.
        if (null != view && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075161L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void removeFromParent(View view) {
        long start = System.currentTimeMillis();
        if (null != view && view.getParent() != null) {
            // getParent returns a ViewParent; the cast throws ClassCastException if the parent is
            // not a ViewGroup.
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1704856075161L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075161L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void hide(View view) {
        long start = System.currentTimeMillis();
        // Uses GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
        if (null != view && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075161L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
