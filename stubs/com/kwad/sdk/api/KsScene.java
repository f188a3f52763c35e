// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.kwad.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface KsScene { /* gen */
    class Builder {
        public KsScene build() { return null; }
        public Builder rewardCallbackExtraData(Map p0) { return this; }
        public Builder setBidResponse(String p0) { return this; }
        public Builder adNum(int p0) { return this; }
        public Builder width(int p0) { return this; }
    }
}
