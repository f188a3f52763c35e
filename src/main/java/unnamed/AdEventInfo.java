package unnamed;

/**
 * 广告事件信息（加载成功、发现更新等回调的参数）
 */
public class AdEventInfo {
}
