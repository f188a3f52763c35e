/*
 * Callback that receives a loaded position configuration or an error code and message.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

 public interface AdLoadCallback2 {
    void onSuccess(PositionConfigBean positionConfigBean);
    void onError(int errorCode, String errorMsg);
}
