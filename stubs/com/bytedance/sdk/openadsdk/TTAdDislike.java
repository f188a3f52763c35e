// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface TTAdDislike { /* gen */
    interface DislikeInteractionCallback {
        default void onSelected(int position, String value, boolean enforce) { }
        default void onCancel() { }
        default void onShow() { }
    }
}
