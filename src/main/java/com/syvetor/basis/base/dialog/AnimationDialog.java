package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/** A dialog that shows its layout with its theme's window animation; subclasses set it up in {@link #init()}. */
public abstract class AnimationDialog extends Dialog {

    public AnimationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected abstract int getLayoutResource();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        init();
    }
}
