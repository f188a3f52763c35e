/*
 * Overrides each callback shown here, for response, file ready, both error kinds, start and
 * cancel, so every one of them just calls the inherited scheduleRestart.
 */
package unnamed;

import java.io.File;

public class NoOpCallback extends AbstractUpdateDaemon {

    @Override
    public void onResponse(AdRequest request) {
        scheduleRestart();
    }

    @Override
    public void onFileReady(File file) {
        scheduleRestart();
    }

    @Override
    public void onError(Throwable t) {
        scheduleRestart();
    }

    @Override
    public void onStart() {
        scheduleRestart();
    }

    @Override
    public void onError2(Throwable t) {
        scheduleRestart();
    }

    @Override
    public void onCancel() {
        scheduleRestart();
    }

}
