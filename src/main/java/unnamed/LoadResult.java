package unnamed;

import com.android.volley.VolleyError;

/** The error of a purchase call: a code and a message. */
public class LoadResult {

    private final int code;
    private final String message;

    public LoadResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** A failed request: the HTTP status where the server answered, else -1. */
    public static LoadResult fromError(VolleyError error) {
        int code = error.networkResponse != null ? error.networkResponse.statusCode : -1;
        return new LoadResult(code, error.getMessage());
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
