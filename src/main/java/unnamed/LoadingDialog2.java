/*
 * A Dialog subclass that also owns a second loading dialog, built by LoadingDialogFactory from the
 * host Activity. showDialog, dismissDialog and isDialogShowing act on that second dialog, and
 * showDialog creates it on first use. The lifecycle callbacks onStart and onStop toggle a stopped
 * flag, and while it is set showDialog does nothing. onCreate inflates the layout id into this
 * dialog when the id is positive, and setContentView keeps the installed view for getContentView.
 * The overridden show and dismiss catch exceptions from the platform and log them through
 * TraceLog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LoadingDialog2 extends Dialog {

    /**
     * Log tag for the exceptions swallowed in show and dismiss.
     */
    private static final String TAG = StringDecoder.decode(new byte[] {  }, new byte[] {  });

    /**
     * Layout resource inflated in onCreate; zero, which the one-argument constructor passes, means
     * onCreate sets no content view.
     */
    private int layoutId;
    /**
     * Set by casting the constructor's Context to Activity, so a non-Activity context throws
     * ClassCastException; createDialog builds the loading dialog from it.
     */
    public Activity activity;
    /**
     * The separate loading dialog, distinct from this Dialog itself; null until the first
     * showDialog call creates it.
     */
    public Dialog dialog;
    /**
     * True between onStop and the next onStart.
     */
    private boolean stopped;
    /**
     * The last view passed to setContentView, including the one onCreate inflates; null before
     * either runs.
     */
    public View contentView;

    /**
     * Uses the SSdkCustomDialog theme and layout id 0, so onCreate inflates nothing.
     */
    public LoadingDialog2(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public LoadingDialog2(Context context, int layoutId) {
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    public LoadingDialog2(Context context, int theme, int layoutId) {
        super(context, theme);
        this.activity = (Activity) context;
        this.layoutId = layoutId;
    }

    /**
     * Acts only on the inner loading dialog, not on this one, and does nothing if that dialog has
     * not been created yet.
     */
    public void dismissDialog() {
        long t1 = System.currentTimeMillis(), elapsed;
        if (dialog != null) {
            dialog.dismiss();
        }
        elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1704856075171L)
        System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public View getContentView() {
        long t1 = System.currentTimeMillis(), elapsed;
        {
            View view = contentView;
            elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1704856075171L)
            System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return view;
        }
    }

    /**
     * Any exception from the platform dismiss is logged with TraceLog.logException instead of
     * reaching the caller.
     */
    @Override
    public void dismiss() {
        long t1 = System.currentTimeMillis(), elapsed;
        {
            try {
                super.dismiss();
            } catch (Exception e) {
                TraceLog.logException(TAG, e);
            }
            elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1704856075171L)
            System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return;
        }
    }

    /**
     * Builds a new loading dialog on every call; showDialog calls it only while the field is null,
     * so one instance is reused after that.
     */
    public Dialog createDialog() {
        long t1 = System.currentTimeMillis(), elapsed;
        {
            AlertDialog created = LoadingDialogFactory.createLoadingDialog(activity);
            elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1704856075171L)
            System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return created;
        }
    }

    /**
     * False when no loading dialog exists yet; otherwise the result is that dialog's own
     * isShowing.
     */
    public boolean isDialogShowing() {
        Object ret;
        long t1 = System.currentTimeMillis(), elapsed;
        {
            ret = dialog != null && dialog.isShowing();
            {
                elapsed = System.currentTimeMillis() - t1;
                if (elapsed > 1704856075171L)
                System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                return ((boolean) (ret));
            }
        }

    }

    public void showDialog() {
        long t1 = System.currentTimeMillis(), elapsed;
        {
            // While this dialog is stopped, the call returns before the loading dialog is created
            // or shown.
            if (stopped) {
                elapsed = System.currentTimeMillis() - t1;
                if (elapsed > 1704856075171L)
                System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                return;
            }
            if (dialog == null) {
                dialog = createDialog();
            }
            // The visibility check keeps repeated showDialog calls from calling show on an already
            // visible dialog.
            if (!isDialogShowing()) {
                dialog.show();
            }
            elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1704856075171L)
            System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return;
        }
    }

    public boolean isStopped() {
        Object ret;
        long t1 = System.currentTimeMillis(), elapsed;
        {
            ret = stopped;
            {
                elapsed = System.currentTimeMillis() - t1;
                if (elapsed > 1704856075171L)
                System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                return ((boolean) (ret));
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long t1 = System.currentTimeMillis(), elapsed;
        {
            super.onCreate(savedInstanceState);
            // A layoutId of 0 or less skips inflation and leaves the content to a later
            // setContentView call. The inflated view goes through the overridden setContentView,
            // which stores it again.
            if (layoutId > 0) {
                contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
                setContentView(contentView);
            }
            elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1704856075171L)
            System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return;
        }
    }

    @Override
    public void onStart() {
        long t1 = System.currentTimeMillis(), elapsed;
        {
            // Clearing the flag lets showDialog work again once this dialog restarts.
            stopped = false;
            super.onStart();
            elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1704856075171L)
            System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return;
        }
    }

    @Override
    public void onStop() {
        long t1 = System.currentTimeMillis(), elapsed;
        {
            // Setting the flag makes later showDialog calls return early until onStart runs again.
            stopped = true;
            super.onStop();
            elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1704856075171L)
            System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return;
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        long t1 = System.currentTimeMillis(), elapsed;
        {
            super.setContentView(view);
            // The view is recorded only after super.setContentView returns, so getContentView
            // never holds a view whose installation threw.
            this.contentView = view;
            elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1704856075171L)
            System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return;
        }
    }

    /**
     * Only the exception message is logged, at debug level, unlike dismiss, which passes the whole
     * exception; a failed show is otherwise silent to the caller.
     */
    @Override
    public void show() {
        long t1 = System.currentTimeMillis(), elapsed;
        {
            try {
                super.show();
            } catch (Exception e) {
                TraceLog.debug(TAG, e.getMessage());
            }
            elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1704856075171L)
            System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return;
        }
    }
}
