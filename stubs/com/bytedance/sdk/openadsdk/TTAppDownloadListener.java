// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface TTAppDownloadListener { /* gen */
    default void onIdle() { }
    default void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) { }
    default void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) { }
    default void onDownloadFinished(long totalBytes, String fileName, String appName) { }
    default void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) { }
    default void onInstalled(String fileName, String appName) { }
}
