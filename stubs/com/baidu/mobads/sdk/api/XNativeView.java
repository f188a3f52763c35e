// Stand-in for the Baidu ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.baidu.mobads.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public class XNativeView { /* gen */
    public void setShowProgress(boolean p0) { }
    public void setProgressBarColor(int p0) { }
    public void setProgressBackgroundColor(int p0) { }
    public void setProgressHeightInDp(int p0) { }
    public void setNativeItem(NativeResponse p0) { }
    public void render() { }
}
