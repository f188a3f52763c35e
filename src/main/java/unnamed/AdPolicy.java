package unnamed;

/**
 * SDK 配置携带的广告策略
 */
public interface AdPolicy extends AdResultCallback {
}
