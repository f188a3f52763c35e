/*
 * Ad label card view exposing its TextView and a text-size setter.
 */
package unnamed;

import android.widget.TextView;

/**
 * 广告标识 View
 */
public interface AdLabelView extends NativeAdCardView {

    TextView getTextView();

    /**
     * 设置文字大小
     */
    void setTextSize(int resId);
}
