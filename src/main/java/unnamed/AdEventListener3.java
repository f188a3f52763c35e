/*
 * Single-method callback that gets each statistics record as a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 接收待上报的统计数据
 */
public interface AdEventListener3 {
    void loadAd(JSONObject jsonObject);
}
