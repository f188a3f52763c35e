package unnamed;

/** The loader queue of one ad channel (AdSourceSelector's strategies make one per key; the weight is its capacity). */
public class AdSourceImpl extends AbstractAdLoaderQueue {
    private final String channelName;

    public AdSourceImpl(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }
}
