package unnamed;

public interface AdResultCallback2 {
    void onResult(AdResult rsp);
}
