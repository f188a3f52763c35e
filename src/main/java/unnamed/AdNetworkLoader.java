/*
 * Loads ads and reports on them. It reads identifiers from an SDK object by reflection and passes
 * them to AdDataReporter, and it turns a percentage string into a stored ratio that getRatioLabel
 * later reads. It also builds a stats map from another loader's ratio and slot name, and fills a
 * RequestParameters builder from cached bid display info. The status field drives hasStatusFive,
 * which both the ratio label and the bid-cache lookup depend on. getTargetObject returns null
 * here, so the reflective reporting only finds values in subclasses that override it.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * 广告加载器
 */
public abstract class AdNetworkLoader extends AdLoader {


    /**
     * Holds the last value stored by parseRatio. It starts equal to MIN_RATIO, so getRatioLabel
     * takes the MIN_RATIO branch until parseRatio has run.
     */
    private double ratio = Double.MIN_VALUE;
    /**
     * Stored by parseRatio when the input string is null or empty.
     */
    private static final double NO_VALUE = -1;

    private static final double MIN_RATIO = Double.MIN_VALUE;

    /**
     * Stored by parseRatio when the input cannot be parsed as a double.
     */
    private static final double PARSE_ERROR = -2;

    public AdNetworkLoader(Context context, BaseAdLoader2 baseLoader, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener listener, RequestOptions2 requestOptions, String reqId) {
        super(context, baseLoader, positionConfig, listener, requestOptions, reqId);
    }

    @Override
    public void reportAdDetails() {
        long startTime = System.currentTimeMillis();
        String creativeId = null;
        String adId = null;
        String planId = null;
        String sidId = null;
        String materialId = null;
        Object instance = null;
        // If getTargetObject throws, the failure is only logged and instance stays null, so every
        // id below is reported as null.
        try {
            instance = getTargetObject();
        } catch (Throwable exception) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (instance != null) {
            // Six fields are read by name from the target object. A missing field makes the
            // ReflectUtils field lookup fail at this point, and nothing here catches that.
            ReflectUtils reflect = ReflectUtils.reflect(instance);
            // 查找到相应的字段
            Object mCreativeId = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object mAdId = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object mPlanId = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object mSidId = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object mMaterialId = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object mPrice = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

            // Any value that is not a String, including null or a number, becomes null, so the
            // reporter only receives strings. mPrice is logged but never reported.
            creativeId = mCreativeId instanceof String ? (String) mCreativeId : null;
            adId = mAdId instanceof String ? (String) mAdId : null;
            planId = mPlanId instanceof String ? (String) mPlanId : null;
            sidId = mSidId instanceof String ? (String) mSidId : null;
            materialId = mMaterialId instanceof String ? (String) mMaterialId : null;

            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + creativeId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + planId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sidId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + materialId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + mPrice);
        }

        // These setters run even when no target object was found, and in that case each one
        // receives null.
        AdDataReporter.setPlanId(planId);
        AdDataReporter.setMaterialId(materialId);
        AdDataReporter.setSidId(sidId);
        AdDataReporter.setAdId(adId);
        AdDataReporter.setCreativeId(creativeId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final String getRatioLabel() {
        long startTime = System.currentTimeMillis();
        String result;
        // The exact == tests work because ratio only ever holds these constants or a parsed value.
        // A parsed value can still match a constant: "-100" parses to -1.0, which equals NO_VALUE.
        // PARSE_ERROR and normal ratios both fall through to the final branch.
        if (ratio == NO_VALUE) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ratio == MIN_RATIO) {
            // At the initial or minimum ratio, the label depends on whether status is 5.
            result = hasStatusFive() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }




    public HashMap<String, Object> buildStatsMap(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        HashMap<String, Object> statsMap = new HashMap<>();
        if (loader != null) {
            // The loader's ratio is scaled to a percentage and truncated toward zero: 0.357
            // becomes 35, and -0.009 becomes 0.
            int ratio = (int) (loader.getRatio() * 100);
            statsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ratio);

            // The slot name is compared against six fixed names, which map to codes 1 to 5 and 9.
            // Anything else gets 10. A null slotName matches none, because equals on a constant
            // returns false for null.
            String slotName = loader.getBaseLoader().getSlotName();
            // This starting value is always overwritten, because every branch below assigns
            // slotCode.
            Integer slotCode = 10;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(slotName)) {
                slotCode = 1;
                statsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotCode);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(slotName)) {
                slotCode = 2;
                statsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotCode);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(slotName)) {
                slotCode = 3;
                statsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotCode);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(slotName)) {
                slotCode = 4;
                statsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotCode);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(slotName)) {
                slotCode = 5;
                statsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotCode);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(slotName)) {
                slotCode = 9;
                statsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotCode);
            } else {
                slotCode = 10;
                statsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotCode);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statsMap;
    }

    public final double parseRatio(@Nullable String ratioStr) {
        long startTime = System.currentTimeMillis();
        // A non-empty string is read as a percentage: "85" becomes 0.85. "abc" throws
        // NumberFormatException and stores PARSE_ERROR. The result is written to the field, so
        // getRatioLabel reflects the latest call.
        if (ratioStr == null || ratioStr.isEmpty()) {
            ratio = NO_VALUE;
        } else {
            try {
                ratio = Double.parseDouble(ratioStr);
                ratio /= 100.0;
            } catch (Exception exception) {
                ratio = PARSE_ERROR;
            }
        }
        // The value is copied before the timing check, and the returned number is always what was
        // just stored in the field.
        double ratioValue = ratio;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ratioValue;
    }

    public RequestParameters.Builder buildRequestParameters() {
        long startTime = System.currentTimeMillis();
        final RequestParameters.Builder builder = new RequestParameters.Builder();
        // Display info is looked up by ad type and the status-5 flag. It can be null, in which
        // case the builder is returned with no custom extensions.
        ArrayMap<String, String> displayParams = BidRecordCache.getInstance().getDisplayInfo(getAdType(), hasStatusFive());
        TraceLog.verboseChunked(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasStatusFive()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + (displayParams != null ? displayParams.toString() : "")
        );
        // Four ids are copied from the cached map into custom extensions on the builder. A missing
        // key is passed through as null. The whole map's text is then handed to AdDataReporter.
        if (displayParams != null) {
            String creativeId = displayParams.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), creativeId);

            String planId = displayParams.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), planId);
            String sidId = displayParams.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), sidId);
            String materialId = displayParams.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), materialId);
            AdDataReporter.setBidDisplayInfo(displayParams.toString());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /** Extra info a reward load hands to the SDK (it comes back in the SDK's server-side reward check): the request's extras. */
    public String buildExtraInfo(boolean withExtras) {
        // Returns an empty string when withExtras is false, options is null, or options holds no
        // extras.
        org.json.JSONObject extras = withExtras && options != null ? options.getExtras() : null;
        return extras != null ? extras.toString() : "";
    }

    public final boolean hasStatusFive() {
        long startTime = System.currentTimeMillis();
        // Only status 5 counts, and any other value gives false.
        boolean result = status == 5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 将对象的全部声明字段及其值拼接成字符串
     */
    public String dumpObjectFields(Object data) {
        long startTime = System.currentTimeMillis();
        // data must not be null, because getClass would throw NullPointerException.
        Class<?> cls = data.getClass();
        StringBuilder sb = new StringBuilder();
        // The value read from this system property is appended after the header and after each
        // field's value.
        String line = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(cls.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(line);

        // Only fields declared by the object's own class are listed, including private and static
        // ones. Inherited fields are not listed.
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            sb.append("  ").append(field.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object value = null;
            try {
                // If access still fails after setAccessible, the exception is swallowed and the
                // text "null" is appended as the value.
                value = field.get(data);
            } catch (IllegalAccessException exception) {
            }
            sb.append(value).append(line);
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 错误
     */
    public void reportError(int errorCode, String errorMsg) {
        long startTime = System.currentTimeMillis();
        // With no listener nothing happens. An UpdateListener2 gets onUpdateFailed with the code
        // and message wrapped in an IndexedLabel. Any other listener only gets onAdStart, so the
        // code and message do not reach it.
        if (listener != null) {
            if (listener instanceof UpdateListener2) {
                ((UpdateListener2) listener).onUpdateFailed(new IndexedLabel(errorCode, errorMsg));
            } else {
                listener.onAdStart();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdEnabled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns null in this class, so reportAdDetails finds no object unless a subclass overrides
     * this to return one.
     */
    public Object getTargetObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
