/*
 * Holds a list of string tags and a queue of tasks, so work can wait until every tag is released,
 * plus an enabled flag with change listeners. The public acquire, release and runWhenFree calls
 * hand their work to MainThreadHelper.postMain. The private methods they post share the tag and
 * task lists. A task runs at once when no tag is held or when its own tag is held; otherwise it
 * waits until the last tag is released. One shared instance comes from getInstance.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StateGate {
    private boolean enabled;
    private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private final List<String> activeTags = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write lists let listeners be added or removed while setEnabled is iterating over
     * them.
     */
    private final List<BooleanListener<Boolean>> listeners = new CopyOnWriteArrayList<>();

    public static StateGate getInstance() {
        return SingletonHolder.getInstance();
    }

    public void acquire(String tag) {
        MainThreadHelper.postMain(() -> acquireTag(tag), false);
    }

    public void release(String tag) {
        MainThreadHelper.postMain(() -> releaseTag(tag), false);
    }

    /**
     * Listeners are told the new value even when it equals the old one.
     */
    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
        for (BooleanListener<Boolean> listener : listeners) {
            listener.onChanged(this.enabled);
        }
    }

    public boolean getEnabled() {
        return enabled;
    }


    public void runWhenFree(String tag, Runnable task) {
        MainThreadHelper.postMain(() -> runOrDefer(tag, task), false);
    }

    private void acquireTag(String tag) {
        // Null and repeated tags are ignored, so a single release frees a tag however many times
        // it was acquired.
        if (tag == null) return;
        if (activeTags.contains(tag)) return;
        activeTags.add(tag);
    }

    // Runs the deferred tasks once no tag is held any more.
    private void releaseTag(String tag) {
        activeTags.remove(tag);
        // With tags a and b held, releasing a runs nothing. Releasing b then runs every queued
        // task in the order added and empties the queue.
        if (activeTags.isEmpty()) {
            for (Runnable task : pendingTasks) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                task.run();
            }
            pendingTasks.clear();
        }
    }

    private void runOrDefer(String tag, Runnable task) {
        // A task is not blocked by its own tag. With only a held, runWhenFree("a", t) runs t now,
        // while runWhenFree("b", t) queues it.
        if (activeTags.isEmpty() || activeTags.contains(tag)) {
            task.run();
        } else {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + tag;
            pendingTasks.add(task);
        }
    }

    public void addListener(BooleanListener<Boolean> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(BooleanListener<Boolean> listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    private StateGate() {}

    public static class SingletonHolder {
        private static final StateGate instance = new StateGate();

        private SingletonHolder() {}

        public static StateGate getInstance() {
            return instance;
        }
    }
}
