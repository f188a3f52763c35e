package unnamed;

/** The event that {@link EventBusHelper} posts: its type. */
public class BusEvent {
    public final int eventType;

    public BusEvent(int eventType) {
        this.eventType = eventType;
    }
}
