package unnamed;

/** Puts the channel and versions the start reports into every crash file CrashHandler writes. */
public class LogWriter {

    private static final LogWriter instance = new LogWriter();

    public static LogWriter getInstance() {
        return instance;
    }

    public void report(String channel, String versionName, String adnVersion) {
        CrashHandler handler = CrashHandler.getInstance();
        handler.putCustomData("channel", channel);
        handler.putCustomData("versionName", versionName);
        handler.putCustomData("adnVersion", adnVersion);
    }
}
