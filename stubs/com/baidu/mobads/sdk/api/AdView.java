// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); addView(Plain.view(context)); }
}
