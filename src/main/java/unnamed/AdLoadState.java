/*
 * Holds the mutable state of one ad load: a target URL, extra info, a channel, a retry count and a
 * state code meant to be one of the three constants. The setters store values unchecked, and reset
 * sets only the state back to idle, leaving the other fields as they were.
 */
package unnamed;

public class AdLoadState {

    public final static int STATE_IDLE = 0;
    public final static int STATE_LOADING = 1;
    public final static int STATE_DONE = 2;

    private String targetUrl;
    private String extraInfo;
    private String channel;
    private int state;
    private int retryCount;

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public int getState() {
        return state;
    }

    /**
     * setState accepts any int, so a value outside the three constants reads here as not loading.
     */
    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void reset(){
        state = STATE_IDLE;
    }

    public String getChannel() {
        return channel;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }
}
