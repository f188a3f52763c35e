package unnamed;

/** Posted on the EventBus when a payment ends: code (0 paid) and message. */
public class PayResultEvent {
    public int code;
    public String message;
}
