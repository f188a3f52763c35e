package unnamed;

/** A task that loads one image and shows it; the dispatcher routes it by its uri. */
public interface LoadAndDisplayImageTask extends Runnable {
    String getLoadingUri();
}
