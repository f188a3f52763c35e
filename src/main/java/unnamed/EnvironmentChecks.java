/*
 * Static, stateless checks that compare the app's channel name from AppBootstrap2 against a
 * decoded constant, the config's slot id or its cached app key. The outer methods each test a
 * single match. The nested checker combines these matches or adds a numeric range rule. Every
 * method reads the channel name fresh on each call. Each one prints the elapsed milliseconds only
 * when the gap exceeds a fixed constant.
 */
package unnamed;

public class EnvironmentChecks {
    public static boolean isDefaultMatch() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The channel name is the receiver of equals, so it must be non-null. The comparison is
        // exact and case-sensitive.
        if (AppBootstrap2.getChannelName().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            final long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075269L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return true;
        }
        final long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1704856075269L) {
            System.out.println(currentTimeMillis3 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return false;
    }

    public static boolean isPrimaryMatch() {
        final long currentTimeMillis = System.currentTimeMillis();
        final String channelName = AppBootstrap2.getChannelName();
        final AdConfig2 appConfig = AppBootstrap2.getAppConfig();
        // Returns true only when the channel name exactly equals the slot id. Both the channel
        // name and the app config must be non-null, or the call throws.
        if (!channelName.equals(appConfig.getSlotId())) {
            final long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075269L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        final long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1704856075269L) {
            System.out.println(currentTimeMillis3 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return true;
    }

    public static boolean isSecondaryMatch() {
        final long currentTimeMillis = System.currentTimeMillis();
        final String channelName = AppBootstrap2.getChannelName();
        final AdConfig2 appConfig = AppBootstrap2.getAppConfig();
        // Same shape as the primary check, but it compares against the cached app key instead of
        // the slot id.
        if (!channelName.equals(appConfig.getAppKeyCache())) {
            final long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075269L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        final long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1704856075269L) {
            System.out.println(currentTimeMillis3 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return true;
    }

    public static class ModeChecker
    {
        /**
         * Decides by channel number, but a match on the cached app key takes priority over the
         * range rule.
         */
        public static boolean checkDeviceVersion() {
            final long currentTimeMillis = System.currentTimeMillis();
            final String channelName = AppBootstrap2.getChannelName();
            int channelNumber = 0;
            // A non-numeric name such as "abc" fails to parse and leaves channelNumber at 0. That
            // value lies outside the excluded range, so the method returns true.
            try {
                channelNumber = Integer.parseInt(channelName);
            }
            catch (Exception ex) {}
            // Because this check comes first, a channel equal to the cached app key passes even
            // when its number, such as 65, lies inside the range.
            if (isSecondaryMatch()) {
                final long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856075269L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return true;
            }
            // Channels numbered 61 to 72 are excluded
            if (channelNumber < 61 || channelNumber > 72) {
                final long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - currentTimeMillis > 1704856075269L) {
                    System.out.println(currentTimeMillis3 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return true;
            }
            final long currentTimeMillis4 = System.currentTimeMillis();
            if (currentTimeMillis4 - currentTimeMillis > 1704856075269L) {
                System.out.println(currentTimeMillis4 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return false;
        }

        public static boolean matchesKnownValues() {
            final long currentTimeMillis = System.currentTimeMillis();
            final String channelName = AppBootstrap2.getChannelName();
            final AdConfig2 appConfig = AppBootstrap2.getAppConfig();
            // Combines the primary and secondary checks with OR, comparing the slot id first.
            if (channelName.equals(appConfig.getSlotId()) || channelName.equals(appConfig.getAppKeyCache())) {
                final long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856075269L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return true;
            }
            final long currentTimeMillis3 = System.currentTimeMillis();
            if (currentTimeMillis3 - currentTimeMillis > 1704856075269L) {
                System.out.println(currentTimeMillis3 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return false;
        }

        public static boolean isEnabled() {
            final long currentTimeMillis = System.currentTimeMillis();
            final long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075269L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
            }
            // No condition is evaluated, so this method always reports true.
            return true;
        }

        public static boolean matchesAnyTarget() {
            final long currentTimeMillis = System.currentTimeMillis();
            final String channelName = AppBootstrap2.getChannelName();
            // The cached app key is compared before the decoded constant, and an exact match with
            // either one returns true.
            if (channelName.equals(AppBootstrap2.getAppConfig().getAppKeyCache()) || channelName.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                final long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856075269L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return true;
            }
            final long currentTimeMillis3 = System.currentTimeMillis();
            if (currentTimeMillis3 - currentTimeMillis > 1704856075269L) {
                System.out.println(currentTimeMillis3 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return false;
        }
    }
}
