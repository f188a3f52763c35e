package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The interface Disk cache.
 */
public interface FileCache {

  /**
   * Get file.
   *
   * @param key the file key
   * @return the file
   */
  File get(String key);

  /**
   * Save boolean.
   *
   * @param key the key
   * @param bitmap the bitmap
   * @return the boolean
   * @throws IOException the io exception
   */
  boolean save(String key, Bitmap bitmap) throws IOException;

  /**
   * Save boolean.
   *
   * @param key the key
   * @param is the input stream
   * @param listener the listener
   * @return the boolean
   * @throws IOException the io exception
   */
  boolean saveStream(String key, InputStream is, CacheWriter.RequestQueue2 listener)
      throws IOException;

  /**
   * Remove boolean.
   *
   * @param key the key
   * @return the boolean
   */
  boolean remove(String key);

  /** Close. */
  void close();

  /** Clear. */
  void clear();

  /**
   * Gets directory.
   *
   * @return the directory
   */
  File getDirectory();
}
