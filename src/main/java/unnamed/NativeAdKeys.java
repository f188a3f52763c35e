/*
 * Holds named string constants, each produced by a StringDecoder.decode call rather than written
 * as a literal.
 */
package unnamed;

/**
 * 加密存放的字符串常量。
 */
public interface NativeAdKeys {
    /**
     * Interface fields are implicitly public static final. These are not compile-time constants,
     * so none is inlined into callers. The first read of any of them initializes the interface and
     * runs every decode call below in declaration order.
     */
    String brandNameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String appNameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String versionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String titleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String descKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String iconUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String buttonTextKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String adSourceLabelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ctaLabelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String isDownloadKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String imageUrlListKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String sourceLabelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String permissionUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String imageUrlsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String logoResIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String nativeResponseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String baiduLogoUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String mediaViewKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String adCloseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String clickAreaKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String downloadFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Declared alongside the key constants and initialized the same way, as the last decode call.
     */
    String bindMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
}
