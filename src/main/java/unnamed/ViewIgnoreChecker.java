package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

/** Views that scroll by themselves: the touch search of ScrollUtils stops at them; lists scroll by pixels. */
public class ViewIgnoreChecker {

    public static boolean isIgnored(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView || view instanceof NestedScrollingChild;
    }

    public static void scrollListBy(AbsListView list, int y) {
        list.scrollListBy(y);
    }
}
