/*
 * Abstract holder for the strings used to describe a request (base URL, versions, channel, token,
 * ids, names, session key) plus an integer retry count. Each field has its own getter and setter,
 * and subclasses read and write it only through them. Every accessor copies the field into a local
 * variable, measures how long that took, and prints the elapsed milliseconds with a decoded suffix
 * only past a fixed threshold before returning. No setter validates its input, so null or empty
 * strings are stored as given, and each getter returns exactly what was last set, or null if
 * nothing was.
 */
package unnamed;

public abstract class RequestConfig {

    /**
     * Kept separate from any subclass's own getBaseUrl, so its value depends on which setter the
     * caller used.
     */
    private String baseUrl;
    private String appVersion;
    private String channel;
    private String sdkVersion;
    private String userToken;
    private String deviceId;
    private String packageName;
    private String clientId;
    private String pageName;
    private String sessionKey;
    /**
     * Starts at zero until setRetryCount is called. Negative values are accepted unchanged.
     */
    private int retryCount = 0;

    /**
     * Reads the field into a local first so the timing check can run before the return.
     */
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String baseUrl1 = baseUrl;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        // The threshold is the same constant in every accessor of this class, so the print branch
        // behaves the same for each field.
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return baseUrl1;
    }

    /**
     * Plain assignment. A later call overwrites the earlier value, and there is no check against
     * reuse.
     */
    public void setBaseUrl(String baseUrl) {
        long startTime = System.currentTimeMillis();
        this.baseUrl = baseUrl;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns null until setAppVersion has been called.
     */
    public String getAppVersion() {
        long startTime = System.currentTimeMillis();
        String appVersion1 = appVersion;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return appVersion1;
    }

    public void setAppVersion(String appVersion) {
        long startTime = System.currentTimeMillis();
        this.appVersion = appVersion;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns null until setChannel has been called.
     */
    public String getChannel() {
        long startTime = System.currentTimeMillis();
        String channel1 = channel;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return channel1;
    }

    public void setChannel(String channel) {
        long startTime = System.currentTimeMillis();
        this.channel = channel;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns null until setSdkVersion has been called.
     */
    public String getSdkVersion() {
        long startTime = System.currentTimeMillis();
        String sdkVersion1 = sdkVersion;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return sdkVersion1;
    }

    public void setSdkVersion(String sdkVersion) {
        long startTime = System.currentTimeMillis();
        this.sdkVersion = sdkVersion;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns whatever token string was last stored, unchanged.
     */
    public String getUserToken() {
        long startTime = System.currentTimeMillis();
        String userToken1 = userToken;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return userToken1;
    }

    /**
     * Stores the reference directly. Callers holding the same string see no copy made here.
     */
    public void setUserToken(String userToken) {
        long startTime = System.currentTimeMillis();
        this.userToken = userToken;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns null until setDeviceId has been called.
     */
    public String getDeviceId() {
        long startTime = System.currentTimeMillis();
        String deviceId1 = deviceId;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return deviceId1;
    }

    public void setDeviceId(String deviceId) {
        long startTime = System.currentTimeMillis();
        this.deviceId = deviceId;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns null until setPackageName has been called.
     */
    public String getPackageName() {
        long startTime = System.currentTimeMillis();
        String packageName1 = packageName;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return packageName1;
    }

    public void setPackageName(String packageName) {
        long startTime = System.currentTimeMillis();
        this.packageName = packageName;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns 0 when setRetryCount was never called, because of the field initializer.
     */
    public int getRetryCount() {
        long startTime = System.currentTimeMillis();
        int retryCount1 = retryCount;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return retryCount1;
    }

    /**
     * Any int is stored, including zero or negatives. Range rules, if any, must come from callers.
     */
    public void setRetryCount(int retryCount) {
        long startTime = System.currentTimeMillis();
        this.retryCount = retryCount;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Stored as given. getClientId below returns this same reference.
     */
    public void setClientId(String clientId) {
        long startTime = System.currentTimeMillis();
        this.clientId = clientId;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public String getClientId() {
        long startTime = System.currentTimeMillis();
        String clientId1 = clientId;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return clientId1;
    }

    /**
     * Stored as given, and a null clears any earlier page name.
     */
    public void setPageName(String pageName) {
        long startTime = System.currentTimeMillis();
        this.pageName = pageName;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public String getPageName() {
        long startTime = System.currentTimeMillis();
        String pageName1 = pageName;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return pageName1;
    }

    /**
     * Assigns the parameter named key to sessionKey.
     */
    public void setSessionKey(String key) {
        long startTime = System.currentTimeMillis();
        sessionKey = key;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns null until setSessionKey has been called.
     */
    public String getSessionKey() {
        long startTime = System.currentTimeMillis();
        String sessionKey1 = sessionKey;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075102L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return sessionKey1;
    }
}
