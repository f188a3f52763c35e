package unnamed;

/** An app install that an ad click started: the app's package, when it was asked for, and the ad's info. */
public class InstallRequest {
    private final String packageName;
    private final long createTime;
    public final Object data;

    public InstallRequest(String packageName, Object data) {
        this.packageName = packageName;
        this.createTime = System.currentTimeMillis();
        this.data = data;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getCreateTime() {
        return createTime;
    }
}
