// Stand-in for the Baidu ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.baidu.mobads.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface NativeResponse { /* gen */
    default int getAdActionType() { return 0; }
    default String getAppVersion() { return null; }
    default String getPublisher() { return null; }
    default String getAppPermissionLink() { return null; }
    default String getAppPrivacyLink() { return null; }
    default double getECPMLevel() { return 0; }
    default void biddingFail(String p0, HashMap p1) { }
    default int getStyleType() { return 0; }
    default Object recordImpression(View p0) { return null; }
    default Object recordImpression(ViewGroup p0) { return null; }
    default void biddingSuccess(double p0) { }
    interface AdInteractionListener {
        default void onAdClick() { }
        default void onADExposureFailed(int reasonCode) { }
        default void onADExposed() { }
        default void onAdUnionClick() { }
        default void onADStatusChanged() { }
    }
}
