/*
 * Callback that receives one AdRequestData result through onResult.
 */
package unnamed;

public interface AdResultCallback2 {
    void onResult(AdRequestData rsp);
}
