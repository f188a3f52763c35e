/*
 * Single-method callback interface through which a LoadResult is handed back to the caller.
 */
package unnamed;

/**
 * 获取结果的回调
 */
public interface ResultCallback7 {
    void onResult(LoadResult result);
}
