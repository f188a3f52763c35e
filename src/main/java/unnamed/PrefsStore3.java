/*
 * A lazily created singleton that saves and loads one string under a fixed decoded key in
 * MediaStoreProperties.
 */
package unnamed;

/**
 * 偏好存储
 */
public class PrefsStore3 {

    private static final String storageKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile PrefsStore3 instance;

    /* 禁止实例化 */
    private PrefsStore3() {
    }

    /**
     * 获取单例
     *
     * @return 偏好存储实例
     */
    public static PrefsStore3 getInstance() {
        if (instance == null) {
            // The lock is taken only while no instance exists; the second null test stops two
            // racing threads from each creating one.
            synchronized (PrefsStore3.class) {
                if (instance == null) {
                    instance = new PrefsStore3();
                }
            }
        }
        return instance;
    }

    public void save(String coins) {
        MediaStoreProperties.getInstance().saveProperty(storageKey, coins);
    }

    /**
     * 读取已保存的值，默认为空字符串
     */
    public String load() {
        return MediaStoreProperties.getInstance().getProperty(storageKey, "");
    }
}
