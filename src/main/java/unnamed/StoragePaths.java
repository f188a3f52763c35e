/*
 * Holds the external storage root path and a relative pictures subfolder path, both computed once
 * when the interface is first loaded.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public interface StoragePaths {
    String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
    String picturesPath = Environment.DIRECTORY_PICTURES + File.separator + AppConstants7.PICTURE_DIR_NAME;
}
