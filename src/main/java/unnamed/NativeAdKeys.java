package unnamed;

/**
 * 加密存放的字符串常量。
 */
public interface NativeAdKeys {
    String brandNameKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String appNameKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String versionKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String titleKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String descKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String iconUrlKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String buttonTextKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String adSourceLabelKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String ctaLabelKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String isDownloadKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String imageUrlListKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String sourceLabelKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String permissionUrlKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String imageUrlsKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String logoResIdKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String nativeResponseKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String baiduLogoUrlKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String mediaViewKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String adCloseKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String clickAreaKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String downloadFlagKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    String bindMethodName = StringFog.decrypt(new byte[]{}, new byte[]{});
}
