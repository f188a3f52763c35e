/*
 * Maps a JSON reply through fastjson field names into a token string and a list of entries that
 * each carry a position id.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdInfoResponse {
    @JSONField(name = "sdkToken")

    public  String sdkToken;

    @JSONField(name = "adImpInfo")
    public List<AdImpInfo> adImpInfos;

    public static class AdImpInfo {
        @JSONField(name = "posId")
        public String posId;
    }
}
