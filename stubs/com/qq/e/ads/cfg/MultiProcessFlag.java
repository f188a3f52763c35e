// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.cfg;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public class MultiProcessFlag { /* gen */
    public static void setMultiProcess(boolean p0) { }
}
