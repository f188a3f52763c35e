/*
 * Data model for an ad bid request. fastjson's JSONField annotations map each field to a wire key,
 * so Java names can differ from the JSON. The top-level object holds one app, one device, a
 * request extension and a list of impressions, each as a nested class. Boxed fields marked
 * Nullable may stay null; primitive fields always have a value.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {
    /**
     * Serialized as "id"; identifies the whole request, separate from each Imp's impId.
     */
    @JSONField(name = "id")
    public String requestId;
    /**
     * Currency codes for the bid; may be left null.
     */
    @JSONField(name = "cur")
    @Nullable
    public List<String> cur;
    @JSONField(name = "ext")
    public BidExt ext;
    @JSONField(name = "device")
    public Device device;
    @JSONField(name = "app")
    public AppInfo app;
    @JSONField(name = "imp")
    public List<Imp> imp;

    public static class AppInfo {
        @JSONField(name = "id")
        public String appId;
        @JSONField(name = "bundle")
        public String bundle;
        @JSONField(name = "name")
        @Nullable
        public String name;
    }

    public static class BidExt {
        @JSONField(name = "opensdk_ver")
        @Nullable
        public String sdkVersion;
        /**
         * Boxed Boolean rather than boolean, so an unknown capability can stay null instead of
         * defaulting to false.
         */
        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportsH265;
        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;
        @JSONField(name = "buyer_id")
        public String buyerId;
        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportsSplashZoomout;
    }

    public static class Imp {
        @JSONField(name = "id")
        public String impId;
        @JSONField(name = "tagid")
        public String tagId;
        @JSONField(name = "bidfloorcur")
        public String bidFloorCur;
        @JSONField(name = "video")
        @Nullable
        public Video video;

        /**
         * Video constraints for one impression; the duration bounds are optional boxed values,
         * while height and width are primitives that default to 0 when unset.
         */
        public static class Video {
            @JSONField(name = "minduration")
            @Nullable
            public Integer minDuration;
            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxDuration;
            @JSONField(name = "h")
            public int height;
            @JSONField(name = "w")
            public int width;
        }
    }

    public static class Device {
        /**
         * The only field with an initializer, so every new Device carries the fixed OS string
         * unless a caller overwrites it.
         */
        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode(new byte[]{},
                new byte[]{});
        @JSONField(name = "osv")
        @Nullable
        public String osVersion;
        @JSONField(name = "model")
        @Nullable
        public String model;
        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;
        @JSONField(name = "make")
        @Nullable
        public String make;
        @JSONField(name = "language")
        @Nullable
        public String language;
        /**
         * Primitive dimensions default to 0 when a builder never assigns them.
         */
        @JSONField(name = "h")
        public int height;
        @JSONField(name = "w")
        public int width;
        @JSONField(name = "ext")
        public DeviceExt deviceExt;
        @JSONField(name = "geo")
        @Nullable
        public Geo geo;
        @JSONField(name = "ip")
        public String ip;
        @JSONField(name = "ipv6")
        public String ipv6;
        /**
         * Primitive int, so a value is always present, 0 when unset.
         */
        @JSONField(name = "connectiontype")
        public int connectionType;
        @JSONField(name = "ifa")
        public String advertisingId;
        @JSONField(name = "ua")
        public String userAgent;
        @JSONField(name = "didmd5")
        public String didMd5;

        public static class Geo {
            @JSONField(name = "lat")
            public String lat;
            /**
             * Named lon because long is a Java keyword; the annotation keeps the JSON key as
             * "long".
             */
            @JSONField(name = "long")
            public String lon;
            @JSONField(name = "country")
            public String country;
        }

        /**
         * Device identifiers and time zone, sent under the device's "ext" key, separate from
         * BidExt under the request's "ext".
         */
        public static class DeviceExt {
            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;
            @JSONField(name = "oaid")
            public String oaid;
            @JSONField(name = "android_id")
            public String androidId;
        }
    }
}
