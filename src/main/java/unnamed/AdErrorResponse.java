/*
 * Holds an ad error report's position id, error type and result info, each mapped by fastjson to a
 * snake_case JSON key.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdErrorResponse extends AbstractBase {

    /**
     * 广告位id
     */
    @JSONField(name = "adpos_id")
    public String adposId;

    /**
     * 错误类型
     */
    @JSONField(name = "error_type")
    public String errorType;
    @JSONField(name = "result_info")
    public String resultInfo;

}
