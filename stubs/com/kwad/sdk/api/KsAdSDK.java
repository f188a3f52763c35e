// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.kwad.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public class KsAdSDK { /* gen */
    public static void setPersonalRecommend(boolean p0) { }
    public static Object getLoadManager() { return null; }
}
