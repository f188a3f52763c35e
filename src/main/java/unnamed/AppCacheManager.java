/*
 * Reports and clears app caches: the Glide memory and disk caches, and a folder under the
 * application cache directory whose path is built from two decoded strings. getCacheSize walks
 * that folder with getDirectorySize and renders the byte total through formatSize, while
 * clearCacheFolder removes the folder's contents with deleteRecursively. The Glide methods depend
 * on the calling thread: memory clearing runs only on the main thread, and disk clearing is moved
 * off it. Failures are printed and turned into a false or fallback return instead of being thrown.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class AppCacheManager {

    /**
     * Divides by 1024 per step, stops at the first tier below 1 and rounds half-up to two
     * decimals. For example, 1536.0 gives kiloByte 1.5 and returns 1.50 followed by that tier's
     * decoded suffix. Below 1024 the raw double is printed unrounded, such as 512.0, and values of
     * 1024 tiers or more are shown as rounded teraBytes.
     */
    private static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Sums file lengths recursively, adding 0 when listFiles returns null for a missing path, a
     * plain file or an I/O error. An exception stops the walk of that directory only, and the
     * total gathered so far is still returned.
     */
    private long getDirectorySize(File dir) throws Exception {
        long size = 0;
        try {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    size += file.isDirectory() ? getDirectorySize(file) : file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Children are always deleted, since the recursive call passes true for them; isRemove only
     * decides whether path itself is removed. A directory is removed only once it is empty. Delete
     * results are not checked, so true means no exception occurred, not that everything was
     * removed. A directory whose listing returns null throws a NullPointerException, which is
     * caught, and the method returns false.
     */
    private boolean deleteRecursively(String path, boolean isRemove) {
        try {
            File fileIsDir = new File(path);
            if (fileIsDir.isDirectory()) {
                File[] files = fileIsDir.listFiles();
                for (File file : files) {
                    deleteRecursively(file.getAbsolutePath(), true);
                }
            }
            if (isRemove) {
                if (!fileIsDir.isDirectory()) {
                    fileIsDir.delete();
                } else if (fileIsDir.listFiles().length == 0) {
                    fileIsDir.delete();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Glide requires memory clearing on the main thread, so a call from any other thread clears
     * nothing and returns false.
     */
    public boolean clearMemoryCache(Application application) {
        boolean oh = false;
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) { // 只能在主线程执行
                Glide.get(application).clearMemory();
                oh = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oh;
    }

    /**
     * Glide's disk clearing does blocking I/O and must not run on the main thread. From the main
     * thread it runs on a new thread, so true is returned before clearing finishes, and errors on
     * that thread are not caught here.
     */
    public boolean clearDiskCache2(Application application) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) { // 在主线程时另开线程执行
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(application).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(application).clearDiskCache();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public boolean clearCacheFolder(Application application) {
        return deleteRecursively(application.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }


    /**
     * Measures the same folder that clearCacheFolder deletes; a failure returns the decoded
     * fallback string instead of a size.
     */
    public String getCacheSize(Application application) {
        try {
            File fileIsDir = new File(application.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long size = getDirectorySize(fileIsDir);
            return formatSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
