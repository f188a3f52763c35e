/*
 * Maps the generic load callbacks onto update-named methods: each default load method passes its
 * argument straight to the matching update method, so implementers write only the update handlers.
 */
package unnamed;

public interface UpdateListener2 extends Callback3 {

    void onUpdateFound(AdEventInfo updateInfo);

    void onUpdateStarted(IndexedLabel info);

    void onUpdateFailed(IndexedLabel info);

    @Override
    default void onLoadStarted(IndexedLabel loadInfo) {
        onUpdateStarted(loadInfo);
    }

    @Override
    default void onLoadFailed(IndexedLabel loadInfo) {
        onUpdateFailed(loadInfo);
    }

    @Override
    default void onLoadSuccess(AdEventInfo info) {
        onUpdateFound(info);
    }
}
