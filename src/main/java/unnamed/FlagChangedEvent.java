package unnamed;

/** Posted (sticky) when the stored privacy flag changes; carries the new value. */
public class FlagChangedEvent {
    public final boolean value;

    public FlagChangedEvent(boolean value) {
        this.value = value;
    }
}
