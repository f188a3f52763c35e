/*
 * Adapts one Baidu content item to InfoData; ContentSdk builds one for each item it loads. Every
 * getter reads the wrapped SDK object at call time, so values are whatever the SDK holds then.
 * getType picks video or article from the item's video address. Impressions and clicks are passed
 * on to the SDK, which handles them itself.
 */
package com.talratra.guang.content.baidu;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/** One item of Baidu's content feed, read from the SDK's item. */
public class BaiduInfoData implements InfoData {
    /**
     * The wrapped SDK item. Every getter and both event methods call it, so a null item here
     * throws on the first call.
     */
    private final IBasicCPUData mNative;

    public BaiduInfoData(IBasicCPUData data) {
        this.mNative = data;
    }

    public IBasicCPUData getmNative() { return mNative; }
    public String getTitle() { return mNative.getTitle(); }
    public int getVideoDuration() { return mNative.getDuration(); }
    public String getAppPermissionUrl() { return mNative.getAppPermissionUrl(); }
    public String getAppVersion() { return mNative.getAppVersion(); }
    /**
     * Small image addresses, kept apart from the full list that getImages returns.
     */
    public List<String> getSmallImages() { return mNative.getSmallImageUrls(); }
    public List<String> getImages() { return mNative.getImageUrls(); }
    public String getUpdateTime() { return mNative.getUpdateTime(); }
    public String getAuthor() { return mNative.getAuthor(); }
    public long getHotCount() { return mNative.getHotCount(); }
    public String getHotImage() { return mNative.getHotImage(); }
    public String getHotTitle() { return mNative.getHotTitle(); }
    public String getVideoThumbImage() { return mNative.getThumbUrl(); }
    public int getVideoPlayCount() { return mNative.getPlayCounts(); }
    public int getCommentCount() { return mNative.getCommentCounts(); }
    public String getLabel() { return mNative.getLabel(); }
    /**
     * Reads the SDK's need-download flag for the item.
     */
    public boolean isAppDownload() { return mNative.isNeedDownloadApp(); }
    public String getAppPublisher() { return mNative.getAppPublisher(); }
    public String getAppPackageName() { return mNative.getAppPackageName(); }
    public String getAppBrandName() { return mNative.getBrandName(); }
    public String getAppPrivacyUrl() { return mNative.getAppPrivacyUrl(); }

    /** A video when the item has a video address, else an article. */
    public ContentType getType() {
        // TextUtils.isEmpty treats null and "" alike, so an item with no video address at all is
        // NEWS.
        return TextUtils.isEmpty(mNative.getVUrl()) ? ContentType.NEWS : ContentType.VIDEO;
    }

    /**
     * Always BAIDU, since this class only wraps Baidu items.
     */
    public InfoType getInfoType() { return InfoType.BAIDU; }

    /**
     * Passes the shown view to the SDK so it records the impression.
     */
    public void onImpression(View view) { mNative.onImpression(view); }

    /**
     * The SDK's handleClick decides what the click opens.
     */
    public void onClick(View view) { mNative.handleClick(view); }
}
