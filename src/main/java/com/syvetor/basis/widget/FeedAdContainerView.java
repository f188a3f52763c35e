package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A layer over a web page that holds its feed ads (FeedAdHelper): each ad layout is added once,
 * then moved to where the page shows the ad and hidden while the page scrolls it out of sight.
 */
public class FeedAdContainerView extends FrameLayout {

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds an ad layout, width in px (0 or less: the container's width). */
    public void addAdView(int width, ViewGroup adLayout) {
        detach(adLayout);
        addView(adLayout, new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Puts an ad layout back (after a reload or resume) with its last visibility. */
    public void restoreAdView(ViewGroup adLayout, boolean visible) {
        if (adLayout.getParent() != this) {
            detach(adLayout);
            addView(adLayout);
        }
        adLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Moves an ad layout to the page position (left, top) and shows it only while it is on screen. */
    public void updateAdView(ViewGroup adLayout, int left, int top, boolean onScreen, boolean visible) {
        adLayout.setX(left);
        adLayout.setY(top);
        adLayout.setVisibility(onScreen && visible ? View.VISIBLE : View.INVISIBLE);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
