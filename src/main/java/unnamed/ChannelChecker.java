/*
 * Static checks that gate behaviour by distribution channel and device identity: a channel
 * blocklist test, a region test where a value from the app provider overrides a fixed identity
 * match, and a list of fixed channel names. The methods share no state and can be called in any
 * order.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChannelChecker {
    /**
     * Returns false when the current channel exactly equals any blocklist entry (case-sensitive),
     * and true otherwise; currChannel must be non-null whenever the list has entries, because
     * equals is called on it.
     */
    public static boolean isChannelAllowed() {

        String currChannel = AppConstants7.channel;

        List<String> badChannelList = Arrays.asList(new String[]{});

        for(String s: badChannelList){
            if(currChannel.equals(s)){
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + currChannel + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + currChannel + StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    public static boolean isSpecialRegion() {
        Boolean configured = ComponentManager.Companion.getInstance().getAppProvider().isSpecialRegion();
        // a value supplied by the provider takes precedence over the identity check
        if (null != configured) {
            return configured;
        }

        // With no configured value, the result is true only when the app identity equals one of
        // four fixed strings, checked in turn.
        String identity = IdentityUtils.getIdentity(AppHelper.getApplication());

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(identity)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(identity)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(identity)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(identity)) {
            return true;
        }

        return false;
    }

    /**
     * Builds a new mutable list on each call, so callers may change it without affecting later
     * calls.
     */
    public static List<String> getChannelList() {
        List<String> list = new ArrayList<>();
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return list;
    }
}
