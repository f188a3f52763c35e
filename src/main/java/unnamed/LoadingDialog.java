/*
 * A Dialog whose content view is inflated from a layout id at construction and attached in
 * onCreate. show and dismiss are wrapped so that exceptions from the framework do not reach the
 * caller. It records whether onStop has run, so callers can check isStopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

public class LoadingDialog  extends Dialog {

   /**
    * Public and also returned by getContentView, so callers can reach the inflated view directly,
    * even before the dialog is shown.
    */
   public View contentView;
   private int layoutId;
    private boolean stopped;

    /**
     * Uses R.style.customDialog as the theme.
     */
    public LoadingDialog(Activity context, int resLayout) {
        this(context, R.style.customDialog,resLayout);
    }

    public  LoadingDialog(Activity context,int theme,int resLayout) {
       super(context,theme);
        layoutId = resLayout;
        // Inflated with a null parent at construction, so the view already exists before onCreate
        // attaches it.
        contentView = LayoutInflater.from(getContext()).inflate(layoutId,null);
    }

    public boolean isStopped() {
        return stopped;
    }


    @Override
    public void dismiss() {
        try {
            // Any exception from super.dismiss is caught and dropped.
            super.dismiss();
        }catch (Exception e){

        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置对话框的主体
        this.setContentView(contentView);

    }


    @Override
    public void onStop() {
        // Set before super.onStop and never reset, so once true it stays true for this instance.
        stopped = true;
        super.onStop();
    }
    @Override
    public void show() {
        try {
            super.show();
        }catch (Exception e){
            // A failure in show is logged as a warning only when AdFlags.isAdAutoRefreshOn()
            // returns true; otherwise it is silently dropped.
            if (AdFlags.isAdAutoRefreshOn())
                Logger2.logWarn(StringDecoder.decode(new byte[]{}
                        , new byte[]{}),e.getMessage());
        }
    }
}
