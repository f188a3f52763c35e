/*
 * Replaces the process-wide uncaught exception handler so that a crash first asks ProcessPhoenix
 * to restart the application and then passes the exception on to the handler that was set before.
 */
package unnamed;

import com.syvetor.basis.utils.ProcessPhoenix;

// 崩溃后重启的工具类
public class CrashRestarter {

    /**
     * Captured once, when the instance is created; handleCrash forwards to it and uninstall puts
     * it back.
     */
    private Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    private Thread.UncaughtExceptionHandler crashHandler = this::handleCrash;

    // 处理非处理的异常（即程序崩溃的异常）
    private void handleCrash(Thread thread, Throwable ex) {
        // 重启应用
        ProcessPhoenix.restart(AppHelper.getApplication());
        defaultHandler.uncaughtException(thread, ex);
    }

    public void install() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    public void uninstall() {
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

}
