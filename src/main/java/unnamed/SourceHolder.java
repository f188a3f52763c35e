package unnamed;

/** EventBus event for MainActivity (EventBusSubscriberIndex lists its subscriber). */
public class SourceHolder {
}
