// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** One content (news/video) item of the Baidu content feed; the stand-in's items answer plain values. */
public interface IBasicCPUData {
    String getType();
    List<String> getImageUrls();
    List<String> getSmallImageUrls();
    String getVUrl();

    default String getTitle() { return ""; }
    default int getDuration() { return 0; }
    default String getAppPermissionUrl() { return ""; }
    default String getAppVersion() { return ""; }
    default String getUpdateTime() { return ""; }
    default String getAuthor() { return ""; }
    default long getHotCount() { return 0; }
    default String getHotImage() { return ""; }
    default String getHotTitle() { return ""; }
    default String getThumbUrl() { return ""; }
    default int getPlayCounts() { return 0; }
    default int getCommentCounts() { return 0; }
    default String getLabel() { return ""; }
    default boolean isNeedDownloadApp() { return false; }
    default String getAppPublisher() { return ""; }
    default String getAppPackageName() { return ""; }
    default String getBrandName() { return ""; }
    default String getAppPrivacyUrl() { return ""; }
    default void onImpression(View view) { }
    default void handleClick(View view) { }
}
