/*
 * Turns an optional string map into three string settings by matching each entry's key against
 * decoded constant keys and copying the value into the matching field. The values are then read
 * through getters or rendered together by toString, and nothing in the class changes them after
 * construction.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AdParams {
    private String appId;
    private String adUnitId;
    private String channel;

    /**
     * A null map returns at once and leaves all three fields null. Keys that match none of the
     * constants are ignored, and the else-if chain lets one entry fill at most one field.
     */
    public AdParams(Map<String, String> map) {
        if (map == null) {
            return;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // TextUtils.equals accepts a null map key without throwing.
            if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.appId = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.adUnitId = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.channel = entry.getValue();
            }
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public String toString() {
        // Output order is appId, channel, adUnitId, with decoded separators between them; an unset
        // field prints as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
