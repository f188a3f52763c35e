/*
 * Parses a fixed embedded JSON string into a BottomAdPoolConfig with fastjson, passes it to an
 * optional callback, and times the work.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolLoader {

    /**
     * Decoded once per instance, so every loadConfig call parses the same text.
     */
    private final String configJson = StringDecoder.decode(new byte[]{},new byte[]{});

    public void loadConfig(LoadCallback<BottomAdPoolConfig> callback) {
        final long start = System.currentTimeMillis();
        BottomAdPoolConfig config = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // With a null callback the parsed config is dropped, but the timing still runs.
        if (callback != null) {
            callback.onSuccess(config);
        }
        // Elapsed milliseconds cover both parsing and the callback, so a slow callback adds to
        // this figure.
        final long end = System.currentTimeMillis() - start;
        if (end > 1704856075067L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
