package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The app's pull-to-refresh container, as RefreshListener hands it to the page being refreshed. */
public class VipgiftRefreshLayout extends FrameLayout {

    public VipgiftRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
