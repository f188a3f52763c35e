package unnamed;

/** The app's storage folders, as the download helper reads them. */
public final class App {
    public static final StoragePaths2.StorageDirs storageDirs = new StoragePaths2.StorageDirs();

    private App() {
    }
}
