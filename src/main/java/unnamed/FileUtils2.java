/*
 * Static helpers for Android file work: finding a cache directory, deleting files and directory
 * trees, measuring sizes, reading and appending text, and writing bitmaps to a path or to the
 * shared image collection. The class keeps no state, but several methods build on each other:
 * deleteDirectory recurses through deleteFile and itself, getFileSize recurses through its
 * one-argument form, and appendLog adds a timestamp before handing off to appendToFile. Most
 * failures are caught and printed or logged rather than thrown, so callers see trouble only as a
 * false or null return, an empty string, or a toast.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class FileUtils2 {


    /**
     * Uses the app's external cache directory when the storage state equals the decoded constant
     * or external storage is not removable, but only if that directory is non-null and exists.
     * Otherwise it falls back to the internal cache directory, and returns null when that does not
     * exist either.
     */
    public static String getDiskCacheDir(Context context) {
        String cachePath;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.exists()) {
                cachePath = externalCacheDir.getPath();
                return cachePath;
            }
        }
        File cacheDir = context.getCacheDir();
        if (cacheDir != null && cacheDir.exists()) {
            cachePath = cacheDir.getPath();
        } else {
            cachePath = null;
        }
        return cachePath;
    }

    /**
     * Returns true only when the path is non-null, not blank after trimming, names an existing
     * entry, and File.delete succeeds. A blank path such as "  " returns false without touching
     * the file system. A non-empty directory cannot be removed this way, which is why
     * deleteDirectory empties directories first.
     */
    public static boolean deleteFile(String path) {
        if (path != null && !"".equals(path.trim())) {
            File file = new File(path);
            if (file.exists()) {
                return file.delete();
            }
        }
        return false;
    }

    /**
     * Creates the directory tree if it is missing, then creates an empty marker file with the
     * decoded name inside it. An existing marker is left alone, and a creation error is printed
     * and swallowed, so the caller cannot tell whether the marker exists.
     */
    public static void createNoMediaFile(String extPath) {
        File f = new File(extPath);
        if (!f.exists()) {
            f.mkdirs();
        }
        File f2 = new File(extPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!f2.exists()) {
            try {
                f2.createNewFile();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Opens the file in append mode and writes the text followed by the platform line separator,
     * so each call adds exactly one line. A creation failure is only logged, and the write is
     * still tried and fails into the second catch. A null text throws inside the try and is caught
     * and logged the same way.
     */
    public static void appendToFile(String filePath, String text) {
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            bufferedWriter.write(text, 0, text.length());
            bufferedWriter.newLine();
        } catch (Exception e3) {
            e3.printStackTrace();
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // Closing the writer also flushes its buffer; if this step were skipped, short
            // appended lines could stay in memory and never reach the file.
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Deletes depth-first: plain files go through deleteFile and subdirectories through a
     * recursive call, and the directory itself is deleted only after every child is gone. The
     * first failure stops the walk and returns false, which leaves the entries already removed
     * deleted. A missing path or a regular file returns false at once.
     */
    public static boolean deleteDirectory(String filePath) {
        boolean flag;
        if (filePath.endsWith(File.separator)) {
            flag = true;
        } else {
            flag = false;
        }
        if (!flag) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag2 = true;
        // listFiles returns null on an I/O error. In that case the loop is skipped and the final
        // delete is tried directly, which succeeds only if the directory is already empty.
        File[] files = dirFile.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    flag2 = deleteFile(files[i].getAbsolutePath());
                    if (!flag2) {
                        break;
                    }
                } else {
                    flag2 = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag2) {
                        break;
                    }
                }
            }
        }
        if (!flag2) {
            return false;
        }
        return dirFile.delete();
    }

    /**
     * Measures the whole tree with no name filter.
     */
    public static long getFileSize(File f) {
        return getFileSize(f, null);
    }

    /**
     * Returns a byte count. A null or missing file counts as 0, a plain file counts as its length,
     * and a directory counts as the sum over its children. For example, a directory holding a
     * 10-byte file and a subdirectory with a 5-byte file yields 10 + 5 = 15.
     */
    public static long getFileSize(File f, FilenameFilter filter) {
        long size = 0;
        if (f == null || !f.exists()) {
            return 0;
        }
        if (!f.isDirectory()) {
            size = 0 + f.length();
        } else {
            // the filter only applies to the top-level listing
            File[] listFiles = f.listFiles(filter);
            if (!(listFiles == null || listFiles.length == 0)) {
                for (File child : listFiles) {
                    size += getFileSize(child);
                }
            }
        }
        return size;
    }

    /**
     * Creates any missing parent directories before opening the stream. FileOutputStream would
     * create the file itself, but not its parents. Quality 100 is the maximum, and lossless PNG
     * ignores it. Errors are printed only, and nothing is returned to say whether the image was
     * written.
     */
    public static void saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        FileOutputStream os = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
                try {
                    File parentFile = file.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            os = new FileOutputStream(path);
            bitmap.compress(format, 100, os);
        } catch (Exception e3) {
            e3.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    // Flush and close run only when the stream was opened, so a failed open leaves
                    // nothing to clean up here.
                    os.flush();
                    os.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads line by line with the default charset and appends "\n" after each line. So "a\r\nb"
     * becomes "a\nb\n": line endings are normalised and a final newline is always added. A
     * directory yields "". An open or read error is logged, and whatever was read so far, possibly
     * "", is returned.
     */
    public static String readFile(String filePath) {
        File file = new File(filePath);
        String content = "";
        if (!file.isDirectory()) {
            InputStream is = null;
            try {
                is = new FileInputStream(file);
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    content = content + line + "\n";
                }
            } catch (Exception e) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
        }
        return content;
    }

    /**
     * When the permission check fails, this only shows a short toast. On the newer branch,
     * showResult is not consulted and the success toast appears whenever a stream was obtained. On
     * the older branch, the toast needs both showResult and a successful compress.
     */
    public static void saveImageToGallery(final Context context, Bitmap bmp, boolean showResult, String folderName, Bitmap.CompressFormat format) {
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (Build.VERSION.SDK_INT >= 29) {
                // Android 10 and later: write through MediaStore
                ContentResolver localContentResolver = AppHelper.getApplication().getContentResolver();
                ContentValues localContentValues = new ContentValues();
                String str;
                // Picks one of two decoded strings, for PNG versus any other format. The choice is
                // appended to the end of both of the first two values put into the row.
                if (format == Bitmap.CompressFormat.PNG) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                localContentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), folderName + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                localContentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                localContentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), folderName);
                localContentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);
                // insert returns null when the row cannot be created; that case shows the message
                // in the else branch instead of writing.
                Uri insertUri = localContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
                if (insertUri != null) {
                    // Try-with-resources closes the stream after compressing, which hands the
                    // finished bytes to the content resolver.
                    try (OutputStream localOutputStream = localContentResolver.openOutputStream(insertUri)) {
                        if (localOutputStream != null) {
                            bmp.compress(format, 100, localOutputStream);
                            ToastHelper.showMessage(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } catch (IOException localIOException) {
                        // write failures are ignored
                    }
                } else {
                    ToastHelper.showMessage(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // older versions: write to a file path and ask the media scanner to index it
                String bmpPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + folderName + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Each brand check compares Build.BRAND with a decoded name and rebuilds the path
                // from the same parts. The later check runs last, so its path wins if it matches.
                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bmpPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + folderName + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                String bmpPath2 = bmpPath;
                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bmpPath2 = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + folderName + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                File fileName = new File(bmpPath2);
                try {
                    // Parent directories and the empty file are created up front. A failure here
                    // is printed and the write below is still tried.
                    File tempFile = fileName.getParentFile();
                    if (!tempFile.exists()) {
                        tempFile.mkdirs();
                    }
                    if (!fileName.exists()) {
                        fileName.createNewFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    FileOutputStream out = new FileOutputStream(fileName);
                    // The compress result is kept only to decide on the success toast; a failed
                    // compress still goes on to register the file and send the broadcast.
                    boolean compress = bmp.compress(format, 100, out);
                    try {
                        out.flush();
                        out.close();
                    } catch (FileNotFoundException e2) {
                        e2.printStackTrace();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                    if (compress && showResult) {
                        ToastHelper.showMessage(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    try {
                        // Registers the written file's absolute path as a new row in the image
                        // collection. A failure here is printed and does not stop the broadcast
                        // below.
                        ContentValues values = new ContentValues();
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName.getAbsolutePath());
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                    // The broadcast carries a file URI for the saved image, with the action taken
                    // from the decoded string.
                    context.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.fromFile(new File(fileName.getPath()))));
                } catch (FileNotFoundException e6) {
                    e6.printStackTrace();
                }
            }
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * String.split treats the decoded delimiter as a regular expression and drops trailing empty
     * pieces, so a trailing delimiter returns the piece before it. Input made only of delimiters
     * gives an empty array and returns null. A null path throws.
     */
    public static String getFileName(String filePath) {
        String[] split = filePath.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (split == null || split.length <= 0) {
            return null;
        }
        return split[split.length - 1];
    }

    public static void appendLog(String filePath, String log) {
        // Builds the line as the text from DateUtils4.formatCurrentTime, one space, then the log
        // text, and appends it as a single line.
        appendToFile(filePath, (DateUtils4.formatCurrentTime() + " ") + log);
    }
}
