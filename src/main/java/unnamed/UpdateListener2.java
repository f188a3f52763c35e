package unnamed;

public interface UpdateListener2 extends AdEventListener {

    void onUpdateFound(AdEventInfo updateInfo);

    void onUpdateStarted(IndexedLabel info);

    void onUpdateFailed(IndexedLabel info);
}
