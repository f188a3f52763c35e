package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduContentItem implements MultiItemEntity, InfoData {

    public static final int TYPE_MULTI_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SINGLE_IMAGE = 2;

    private final BaiduInfoData baiduData;

    public BaiduContentItem(BaiduInfoData baiduData) {
        this.baiduData = baiduData;
    }

    @Override
    public int getItemType() {
        IBasicCPUData mNative = baiduData.getmNative();
        String type = mNative.getType();
        List<String> images = mNative.getImageUrls();
        List<String> smallImages = mNative.getSmallImageUrls();
        boolean isVideo = type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !TextUtils.isEmpty(mNative.getVUrl()));
        if (isVideo) {
            return TYPE_VIDEO;
        } else {
            if ((smallImages != null && smallImages.size() >= 3) || (images != null && images.size() >= 3)) {
                return TYPE_MULTI_IMAGE;
            } else if ((smallImages != null && smallImages.size() == 1) || (images != null && images.size() == 1)) {
                return TYPE_SINGLE_IMAGE;
            } else {
                return TYPE_MULTI_IMAGE;
            }
        }
    }

    public String getTitle() {
        return baiduData.getTitle();
    }

    public int getVideoDuration() {
        return baiduData.getVideoDuration();
    }

    public String getPermissionUrl() {
        return baiduData.getAppPermissionUrl();
    }

    public BaiduInfoData getBaiduData() {
        return baiduData;
    }

    public String getAppVersion() {
        return baiduData.getAppVersion();
    }

    public List<String> getSmallImages() {
        return baiduData.getSmallImages();
    }

    public String getUpdateTime() {
        return baiduData.getUpdateTime();
    }

    public String getAuthor() {
        return baiduData.getAuthor();
    }

    public long getHotCount() {
        return baiduData.getHotCount();
    }

    public String getHotImage() {
        return baiduData.getHotImage();
    }

    public String getHotTitle() {
        return baiduData.getHotTitle();
    }

    public String getVideoThumbImage() {
        return baiduData.getVideoThumbImage();
    }

    public int getVideoPlayCount() {
        return baiduData.getVideoPlayCount();
    }

    public int getCommentCount() {
        return baiduData.getCommentCount();
    }

    public String getLabel() {
        return baiduData.getLabel();
    }

    public List<String> getImages() {
        return baiduData.getImages();
    }

    public boolean isAppDownload() {
        return baiduData.isAppDownload();
    }

    public String getAppPublisher() {
        return baiduData.getAppPublisher();
    }

    public String getAppPackageName() {
        return baiduData.getAppPackageName();
    }

    public String getAppBrandName() {
        return baiduData.getAppBrandName();
    }

    public String getAppPrivacyUrl() {
        return baiduData.getAppPrivacyUrl();
    }

    public ContentType getContentType() {
        return baiduData.getType();
    }

    public InfoType getInfoType() {
        return baiduData.getInfoType();
    }

    public void reportImpression(View container) {
        baiduData.onImpression(container);
    }

    @SensorsDataInstrumented
    public void handleClick(View container) {
        baiduData.onClick(container);
        SensorsDataAutoTrackHelper.trackViewOnClick(container);
    }
}
