/*
 * Wraps a Volley request so it can be cancelled one at a time or in bulk, skipping null wrappers
 * and printing exceptions instead of throwing them.
 */
package unnamed;

import com.android.volley.Request;

import java.util.List;

public class RequestCanceller {
    private final Request<?> request;

    public static RequestCanceller wrap(Request<?> request) {
        return new RequestCanceller(request);
    }

    /**
     * A null canceller is ignored, and an exception from cancel is printed, so one failing entry
     * does not stop cancelAll.
     */
    public static void cancelSafely(RequestCanceller canceller) {
        if (canceller != null) {
            try {
                canceller.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The list itself must not be null; null entries in it are skipped by cancelSafely.
     */
    public static void cancelAll(List<RequestCanceller> pendingStations) {
        for (RequestCanceller station : pendingStations) {
            cancelSafely(station);
        }
    }

    public RequestCanceller(Request<?> request) {
        this.request = request;
    }

    /**
     * A null wrapped request makes this a no-op.
     */
    public void cancel() {
        Request<?> request = this.request;
        if (request != null) {
            request.cancel();
        }
    }
}
