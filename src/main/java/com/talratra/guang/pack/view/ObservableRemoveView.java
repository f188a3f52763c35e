package com.talratra.guang.pack.view;

import android.content.Context;
import android.view.View;

/** An empty view that reports when it is taken off the window (its parent was removed). */
public class ObservableRemoveView extends View {

    public interface OnRemoveListener {
        void onRemove();
    }

    private OnRemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(OnRemoveListener listener) {
        this.removeListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (removeListener != null) {
            removeListener.onRemove();
        }
    }
}
