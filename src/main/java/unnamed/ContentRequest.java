package unnamed;

/** A content feed request: the app's channel id and the content network's sub channel. */
public class ContentRequest {
    public final String channelId;
    public final int subChannelId;

    public ContentRequest(String channelId, int subChannelId) {
        this.channelId = channelId;
        this.subChannelId = subChannelId;
    }
}
