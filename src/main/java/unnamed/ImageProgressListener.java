/*
 * Callback receiving progress for an image URI and its view, as current out of total.
 */
package unnamed;

import android.view.View;

/**
 * 进度监听
 */
public interface ImageProgressListener {
    void onProgressUpdate(String imageUri, View view, int current, int total);
}
