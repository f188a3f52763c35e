/*
 * A lazily created singleton key-value store. The constructor loads the properties file once,
 * reads come from memory, and each save rewrites the whole file. Reads and saves both hold the
 * instance lock.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * 保存在外部存储（无则内部存储）属性文件中的键值，卸载应用数据后仍可供调试开关等读取
 */
public class MediaStoreProperties {
    private static volatile MediaStoreProperties instance;
    private final Properties properties = new Properties();
    private final File file;

    private MediaStoreProperties(Context context) {
        File dir = context.getExternalFilesDir(null);
        // Uses the app's external files directory, or the internal files directory when the
        // external one is null.
        file = new File(dir != null ? dir : context.getFilesDir(), "media_store.properties");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static MediaStoreProperties getInstance() {
        if (instance == null) {
            synchronized (MediaStoreProperties.class) {
                if (instance == null) {
                    // The application comes from Utils.getApp(), so callers pass no context; the
                    // volatile field makes the double check hold.
                    instance = new MediaStoreProperties(Utils.getApp());
                }
            }
        }
        return instance;
    }

    public synchronized String getProperty(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }

    public synchronized void saveProperty(String key, String value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
        // Every save writes out the full set of keys, not only the changed one.
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
