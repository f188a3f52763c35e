package unnamed;

public interface AdViewBinding {
    void registerView(StateCallback2 callback);

    void bindView(StateCallback2 callback);
}
