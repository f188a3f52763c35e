package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The game/feed page view a GamePageComponent works on; it knows the activity that shows it. */
public class FeedVideoView extends FrameLayout {

    public FeedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
