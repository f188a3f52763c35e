package unnamed;

/** The server-aligned clock ({@link ServerClock2}) as an instance. */
public class ServerClock extends ServerClock2 {
    private static final ServerClock INSTANCE = new ServerClock();

    public static ServerClock getInstance() {
        return INSTANCE;
    }
}
