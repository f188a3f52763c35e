package unnamed;

/** Told of a result or of a changed state. */
public interface BooleanListener<T> {
    void onResult(T result);

    default void onChanged(T value) {
        onResult(value);
    }
}
