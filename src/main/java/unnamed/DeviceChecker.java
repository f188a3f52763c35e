/*
 * Decides whether the running build and device qualify by comparing three inputs against fixed
 * string sets: the build-time value AppConstants7.channel, the per-install channel from
 * ChannelResolver.getChannel, and Build.MANUFACTURER. Every comparison string comes from
 * StringDecoder.decode; the three public constants and knownChannels are decoded once at class
 * load, and the rest are decoded on each call. isSupportedDevice requires the platform check, a
 * stored flag from PreferenceStore, group D membership and the manufacturer check together.
 * isInAnyGroup accepts a channel found in the static list or in any of five groups.
 * getDeviceCategory and getPlatformCode map the build-time value to a string, with a fallback.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 机型判断辅助类，按渠道、平台和厂商判断支持情况
 */
public class DeviceChecker {

    /**
     * Decoded once at class initialization; isDefaultChannel compares the resolved channel with
     * it, and getKnownChannels appends it after the platform-derived entry.
     */
    public static final String defaultChannel = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    /**
     * Used only by isAlternateChannel; this constant is the receiver of equals, so a null channel
     * from the resolver gives false rather than an exception.
     */
    public static final String alternateChannel = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Used only by isSecondaryChannel, with the same receiver order as alternateChannel.
     */
    public static final String secondaryChannel = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * 已知渠道列表：当前平台对应的渠道和默认渠道
     */
    public static List<String> getKnownChannels() {
        // Builds a new two-element list on every call: index 0 is the category mapped from the
        // build-time value and index 1 is defaultChannel. Duplicates are not removed, so if the
        // two strings are equal the list holds that value twice.
        List<String> list = new ArrayList<>();
        // AppHelper.getApplication supplies the Context, but getDeviceCategory derives its result
        // from AppConstants7.channel alone.
        list.add(getDeviceCategory(AppHelper.getApplication()));
        list.add(DeviceChecker.defaultChannel);
        return list;
    }

    /**
     * The fixed set that isInAnyGroup consults first; only the static block below adds to it, and
     * nothing in this class removes entries.
     */
    private static final List<String> knownChannels = new ArrayList<>();

    static {
        // Runs once at class load and adds twelve decoded entries; contains uses equals, so the
        // order of entries does not change any lookup result.
        knownChannels.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * 平台、存储的开关、渠道组和厂商都满足时返回 true
     */
    public static boolean isSupportedDevice(Context application) {
        // Read once at the start, so the flag value stays the same for the rest of this call.
        boolean enable = PreferenceStore.getInstance().isStoredFlagSet();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + isPlatformMatch() + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + enable + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + isModelGroupD(
                application) + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + isManufacturerMatch();
        // && short-circuits left to right. For example, if the platform matches but the stored
        // flag is false, the result is false and neither the channel lookup in isModelGroupD nor
        // the manufacturer check runs. isPlatformMatch is evaluated a second time here.
        return isPlatformMatch() && enable && isModelGroupD(application) && isManufacturerMatch();
    }

    /**
     * 判断组件是否开启
     */
    public static boolean isComponentEnabled() {
        // Delegates entirely to the shared ComponentManager instance; no other method in this
        // class reads this result.
        return ComponentManager.Companion.getInstance().getComponentConfig().isEnabled();
    }

    /**
     * 判断渠道是否属于该组
     */
    public static boolean isModelGroupD(Context context) {
        // The channel is resolved again on every call, and it is the receiver of the equals calls
        // below, so a null channel would throw at the first comparison.
        String channel = ChannelResolver.getChannel(context);
        // Eight fixed candidates, each compared by exact, case-sensitive equals; || stops at the
        // first match, so later candidates are decoded only when the earlier ones fail.
        if (channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + channel;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断渠道是否属于该组
     */
    public static boolean isModelGroupE(Context context) {
        // Same shape as isModelGroupD but with its own eight candidates; nothing here prevents a
        // channel from matching more than one group, and isInAnyGroup needs only one match.
        String channel = ChannelResolver.getChannel(context);
        if (channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + channel;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断平台是否支持
     */
    public static boolean isPlatformMatch() {
        // Compares the build-time value, not the per-install channel, against four candidates.
        // Each decoded candidate is the receiver of equals, so a null AppConstants7.channel yields
        // false instead of throwing.
        String targetType = AppConstants7.channel;
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断应用市场是否支持
     */
    public static boolean isAlternateChannel(Context context) {
        // Resolves the channel on each call; it is not cached in this class.
        return alternateChannel.equals(ChannelResolver.getChannel(context));
    }

    /**
     * 判断应用市场是否支持
     */
    public static boolean isSecondaryChannel(Context context) {
        return secondaryChannel.equals(ChannelResolver.getChannel(context));
    }

    /**
     * 判断应用市场是否支持
     */
    public static boolean isDefaultChannel(Context context) {
        // Unlike the two checks above, the resolved channel is the receiver here, so a null
        // channel throws NullPointerException instead of returning false.
        return ChannelResolver.getChannel(context).equals(defaultChannel);
    }

    /**
     * 判断渠道是否在已知列表或任一组中
     */
    public static boolean isInAnyGroup(Context context) {
        // Returns at the first hit, in the order static list, C, D, A, B, E. Each check calls
        // ChannelResolver.getChannel again, so a channel that matches nothing triggers six
        // lookups.
        if (knownChannels.contains(ChannelResolver.getChannel(context))) {
            return true;
        }
        if (isModelGroupC(context)) {
            return true;
        }
        if (isModelGroupD(context)) {
            return true;
        }
        if (isInListA(context)) {
            return true;
        }
        if (isSpecialModelB(context)) {
            return true;
        }
        if (isModelGroupE(context)) {
            return true;
        }
        return false;
    }

    /**
     * 判断渠道是否属于该组
     */
    public static boolean isModelGroupC(Context context) {
        // Group C has its own eight candidates; the method returns true at the first equal value
        // and false only after all eight fail.
        String channel = ChannelResolver.getChannel(context);
        if (channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + channel;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断渠道是否属于该组
     */
    public static boolean isSpecialModelB(Context context) {
        // Uses the same exact-match test as the group methods, with eight candidates; isInAnyGroup
        // checks it after list A.
        String channel = ChannelResolver.getChannel(context);
        if (channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + channel;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断渠道是否属于该组
     */
    public static boolean isInListA(Context context) {
        // Eight candidates; isInAnyGroup consults this after groups C and D and before B and E.
        String channel = ChannelResolver.getChannel(context);
        if (channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) || channel.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + channel;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断厂商是否匹配
     */
    public static boolean isManufacturerMatch() {
        // Exact, case-sensitive comparison with Build.MANUFACTURER, so a vendor string that
        // differs only in letter case does not match. The decoded value is the receiver, so a null
        // field gives false.
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(Build.MANUFACTURER);
    }

    /**
     * The result depends only on AppConstants7.channel. It is tested against seven candidates in
     * order, and the first equal one selects its paired return value.
     */
    public static String getDeviceCategory(Context context) {
        String targetType = AppConstants7.channel;
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            // Reached for any build-time value outside the seven candidates, including null,
            // because every comparison above calls equals on the decoded string.
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * Same seven-way dispatch on AppConstants7.channel as getDeviceCategory, but with its own
     * return values. These chains and the four candidates in isPlatformMatch are separate lists,
     * and each has to be updated when a platform value is added.
     */
    public static String getPlatformCode() {
        String targetType = AppConstants7.channel;
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(targetType)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            // Fallback for any unmatched or null build-time value; this method never returns the
            // result of a failed comparison.
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }
}
