package unnamed;

/** A task that post-processes a cached image before it is shown. */
public interface PostProcessTask extends Runnable {
}
