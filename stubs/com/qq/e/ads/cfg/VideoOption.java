// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.cfg;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public class VideoOption { /* gen */
    public static class AutoPlayPolicy {
    }
    public static class Builder {
        public Builder setAutoPlayMuted(boolean p0) { return this; }
        public Builder setDetailPageMuted(boolean p0) { return this; }
        public VideoOption build() { return null; }
    }
}
