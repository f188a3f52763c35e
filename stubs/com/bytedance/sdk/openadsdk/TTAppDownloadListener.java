// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
    default void onIdle() { }
    default void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) { }
    default void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) { }
    default void onDownloadFinished(long totalBytes, String fileName, String appName) { }
    default void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) { }
    default void onInstalled(String fileName, String appName) { }
}
