// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.kwad.components.core.internal.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public class KSAdVideoPlayConfigImpl { /* gen */
    public Object setVideoSoundEnable(boolean p0) { return null; }
}
