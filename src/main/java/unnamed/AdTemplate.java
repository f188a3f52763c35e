package unnamed;

/**
 * SDK 配置指定的广告模板类型
 */
public interface AdTemplate {
}
