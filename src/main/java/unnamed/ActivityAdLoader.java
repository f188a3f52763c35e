/*
 * A FeedAdLoader2 that keeps no state of its own; its resume callback only forwards the activity
 * to the inherited onActivityResume.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class ActivityAdLoader extends FeedAdLoader2 {

    /**
     * All six arguments go unchanged to the FeedAdLoader2 constructor.
     */
    public ActivityAdLoader(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, RequestOptions2 requestOptions, String str) {
        super(context, baseAdLoader, positionConfigItem, listener, requestOptions, str);
    }

    @Override
    public void onResume(Activity activity) {
        long start = System.currentTimeMillis();
        // All resume logic lives in the parent's onActivityResume.
        onActivityResume(activity);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075489L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
