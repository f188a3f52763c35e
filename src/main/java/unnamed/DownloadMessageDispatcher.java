/*
 * Routes download message snapshots to a fixed set of workers, each requested with one thread, so
 * that messages sharing an id run one after another on the same worker in arrival order. Each
 * worker keeps a list of the ids it still has queued. dispatch picks a worker under a lock on the
 * worker list, and the worker's task removes the id under that same lock once the listener has
 * run.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * 本类负责将下载消息请求分发，相同id的下载消息，会使用同一个线程处理。
 *
 */
public class DownloadMessageDispatcher {
    private final List<FlowWorker> flows;
    private final SnapshotRouter.Listener2 listener;

    public DownloadMessageDispatcher(final int worksCount, SnapshotRouter.Listener2 listener) {
        this.listener = listener;

        flows = new ArrayList<>();

        for (int i = 0; i < worksCount; i++) {
            flows.add(new FlowWorker(i));
        }
    }

    /**
     * An id stays pinned to a worker while any of its messages are still queued there; once all of
     * them have run, its next message may go to another worker.
     */
    public void dispatch(final MessageSnapshot message) {
        FlowWorker worker = null;
        try {
            synchronized (flows) {
                final int id = message.getId();

                // 在已分配的流水线中，查找该id对应的流水线
                for (final FlowWorker work : flows) {
                    if (work.pendingIds.contains(id)) {
                        worker = work;
                        break;
                    }
                }

                // 选取一个最空闲的流水线
                if (worker == null) {
                    // A count of 0 means no size has been recorded yet. An empty worker is taken
                    // at once; otherwise the first worker with the strictly smallest list wins,
                    // e.g. sizes [2, 1, 1] pick the second.
                    int count = 0;
                    for (final FlowWorker work : flows) {
                        if (work.pendingIds.size() <= 0) {
                            // 必须是最空闲的流水线
                            worker = work;
                            break;
                        } else {
                            if (count == 0 || work.pendingIds.size() < count) {
                                count = work.pendingIds.size();
                                worker = work;
                            }
                        }
                    }
                }

                // The id is added once per message, so a list can hold duplicates, and the id
                // stays until each of those messages has removed its entry.
                worker.addId(id);
            }
        } finally {
            worker.enqueueMessage(message);
        }
    }

    public class FlowWorker {
        private final List<Integer> pendingIds = new ArrayList<>();
        private final Executor executor;

        public FlowWorker(final int index) {
            executor = ThreadPoolFactory.newThreadPool(1, "Flow-" + index);
        }

        public void enqueueMessage(final MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onSnapshot(snapshot);
                    synchronized (flows) {
                        // Removal comes only after onSnapshot returns, so a message for the same
                        // id that arrives meanwhile still routes here. remove(Integer) deletes one
                        // occurrence, not an index.
                        pendingIds.remove(Integer.valueOf(snapshot.getId()));
                    }
                }
            });
        }

        public void addId(final int id) {
            pendingIds.add(id);
        }
    }
}
