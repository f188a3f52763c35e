/*
 * Holds a bid response parsed by fastjson: a request id plus a nested origin response whose adBids
 * list has one entry per bid, with its prices and notice URLs kept as strings.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdBidResponse {

    @JSONField(name = "requestId") public String requestId;
    /**
     * Fastjson leaves this null when the JSON lacks the key, so readers must check it before
     * reaching adBids.
     */
    @JSONField(name = "ksOriginResponse") public KsOriginResponse ksOriginResponse;

    public static class KsOriginResponse {

        @JSONField(name = "egid") public String egid;
        @JSONField(name = "llsid") public String llsid;
        @JSONField(name = "cookie") public String cookie;
        @JSONField(name = "extra") public String extra;
        @JSONField(name = "result") public String result;
        @JSONField(name = "errorMsg") public String errorMsg;
        @JSONField(name = "adBids") public List<AdBid> adBids;
        @JSONField(name = "impAdInfo") public String impAdInfo;

        public static class AdBid {

            @JSONField(name = "bidEcpm") public String bidEcpm;
            @JSONField(name = "ecpm") public String ecpm;
            @JSONField(name = "creativeId") public String creativeId;
            @JSONField(name = "lossNoticeUrl") public String lossNoticeUrl;
            @JSONField(name = "winNoticeUrl") public String winNoticeUrl;
        }
    }
}
