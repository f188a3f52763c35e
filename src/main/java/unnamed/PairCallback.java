package unnamed;

import android.util.Pair;

/** Receives a WeChat Pay result: code (0 paid, 1 cancelled, 2 failed, 3 other) and message. */
public interface PairCallback {
    void onResult(Pair<Integer, String> result);
}
