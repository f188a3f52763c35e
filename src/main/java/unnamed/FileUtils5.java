/*
 * Static helpers for Android file work: reading and writing text and bytes on local paths,
 * external storage, app-private folders and MediaStore entries; copying streams, files and assets;
 * deleting, sizing and listing files and folders; gzip and zip handling; and small string helpers
 * for paths and extensions. Many methods catch their own failures, print the stack trace, and
 * report them through a false, null or empty-string result instead of throwing. Several entry
 * points are thin layers over others: appendText and writeFileAsync go through writeTextFile,
 * appendExternalFile and overwriteExternalFile through writeExternalFileLogged to
 * writeExternalFile, copyFile through writeStreamToFile, and getMediaUri serves both
 * writeUriContent and readMediaText. Many methods record a start time and, before each return,
 * print a decoded message with the elapsed milliseconds only when those exceed a fixed constant.
 * FileUtils5 has no instance fields; the three static strings are its only shared values.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** @noinspection unused*/
public class FileUtils5 {

    /**
     * Decoded path segment that readExternalFile and writeExternalFile each insert twice into the
     * external path, once before and once after another decoded segment, ahead of fileName.
     */
    public static final String appDir = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * The value differsFromReference compares its input against.
     */
    private static String referenceValue = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /** @noinspection BooleanMethodIsAlwaysInverted*/
    private static boolean writeUriContent(Context context, String fileName, String data, boolean append, String separator) {
        // Writes data to the MediaStore entry that getMediaUri finds or creates for fileName.
        // Returns true once the bytes are written through the stream's FileChannel, and false when
        // no Uri is obtained, the resolver hands back no stream, or an IOException occurs; any
        // other Throwable closes both handles and is rethrown.
        long start = System.currentTimeMillis();
        Uri uri = getMediaUri(context, fileName);
        if (uri == null) {
            long duration = System.currentTimeMillis() - start;
            // The same elapsed-time check sits before every return in this class: the message
            // prints only when the elapsed milliseconds exceed the fixed constant, and otherwise
            // nothing happens.
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return false;
        }
        // The display-name lookup issues an extra content query, so it only runs when TraceLog
        // reports it is enabled.
        if (TraceLog.isEnabled()) {
            TraceLog.info(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + queryDisplayName(context, uri) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + uri.toString()
            );
        }

        OutputStream outputStream = null;
        FileChannel fileChannel = null;
        try {
            // Both branches open the same Uri, each with its own decoded mode string; in append
            // mode the separator is added after the data, so each appended record ends with it.
            if (append) {
                outputStream = context.getContentResolver()
                        .openOutputStream(
                                uri,
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                )
                        );
                data = data + separator;
            } else {
                outputStream = context.getContentResolver()
                        .openOutputStream(
                                uri,
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                )
                        );
            }

            if (outputStream != null) {
                // The cast requires the resolver to return a FileOutputStream; any other stream
                // type raises ClassCastException, which reaches the Throwable branch, closes the
                // stream and is rethrown.
                fileChannel = ((FileOutputStream) outputStream).getChannel();
                if (!append) {
                    // Without append, truncating to zero removes old bytes past the new data's
                    // length: writing 3 bytes over a 10-byte entry leaves 3 bytes, not 10.
                    fileChannel.truncate(0);
                }
                // getBytes uses the platform default charset, and the whole buffer goes out in a
                // single channel write.
                fileChannel.write(ByteBuffer.wrap(data.getBytes()));
                try {
                    // Closing the FileOutputStream also closes the channel it handed out, so the
                    // channel close that follows has no further effect.
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                long duration = System.currentTimeMillis() - start;
                if (1704856075435L < duration) {
                    System.out.println(duration + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return true;
            }

        } catch (IOException e) {
            // An IOException ends with both handles closed and falls through to the false return
            // below.
            e.printStackTrace();
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Throwable t) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            // Rethrowing a Throwable compiles without a throws clause because only unchecked
            // exceptions can reach this catch; the checked IOException is handled by the catch
            // above.
            throw t;
        }

        // Reached when the resolver returned a null stream, or after an IOException was handled.
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return false;
    }

    /**
     * Reports total and available bytes of primary external storage from StatFs. Returns null when
     * the storage state differs from a decoded expected state, or when StatFs rejects the path
     * with IllegalArgumentException.
     */
    public static StorageStats getStorageStats() {
        StorageStats stats;
        long start = System.currentTimeMillis();
        // Storage that is not in the decoded expected state returns null before StatFs is touched.
        if (!Environment.getExternalStorageState().equals(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        )) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return null;
        }
        File path = Environment.getExternalStorageDirectory();
        try {
            StatFs statFs = new StatFs(path.getPath());
            // The int block counts land in long locals, so the products below are computed in 64
            // bits: 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000, which would
            // overflow an int.
            long blockCount = statFs.getBlockCount();
            long blockSize = statFs.getBlockSize();
            long availableBlocks = statFs.getAvailableBlocks();
            statFs.getFreeBlocks();
            stats = new StorageStats();
            stats.totalBytes = blockSize * blockCount;
            // Available blocks are those usable by apps, which can be fewer than the free blocks,
            // so availableBytes can be below the free space.
            stats.availableBytes = availableBlocks * blockSize;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return null;
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return stats;
    }

    /** @noinspection BooleanMethodIsAlwaysInverted*/
    public static boolean saveBitmap(Bitmap bitmap, String fileName, Bitmap.CompressFormat compressFormat) {
        // Compresses bitmap into fileName in the given format and returns compress's own success
        // flag. A null or recycled bitmap returns false without touching the disk, and any
        // exception is printed and leaves the result false.
        long start = System.currentTimeMillis();
        if (bitmap != null && !bitmap.isRecycled()) {
            boolean result = false;
            OutputStream out;
            try {
                // prepareFile with keep false deletes an old file and creates the parent folders
                // and an empty file, so the FileOutputStream opens on a fresh path.
                prepareFile(fileName, false);
                out = new FileOutputStream(fileName);
                // Quality 100 is the top of compress's 0 to 100 range; lossless formats such as
                // PNG ignore the value.
                result = bitmap.compress(compressFormat, 100, out);
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return false;
    }

    /** @noinspection BooleanMethodIsAlwaysInverted*/
    public static boolean createFile(String fileName, boolean overwrite) {
        // Creates an empty file at fileName and returns true only when createNewFile succeeds. An
        // existing file is deleted first when overwrite is set; without overwrite the call prints
        // a message and returns false, leaving the file as it was.
        long start = System.currentTimeMillis();
        File file = new File(fileName);
        if (file.exists()) {
            if (overwrite) {
                file.delete();
            } else {
                System.out.println(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ) +
                        fileName +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                long duration = System.currentTimeMillis() - start;
                if (1704856075434L < duration) {
                    System.out.println(duration + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return false;
            }
        }
        // A name ending in the separator denotes a folder, which this method refuses with false.
        if (fileName.endsWith(File.separator)) {
            System.out.println(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) +
                    fileName +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return false;
        }
        // Missing parent folders are created; a failed mkdirs ends the call with false before any
        // file is attempted.
        if (!file.getParentFile().exists()) {
            System.out.println(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            if (!file.getParentFile().mkdirs()) {
                System.out.println(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                long duration = System.currentTimeMillis() - start;
                if (1704856075434L < duration) {
                    System.out.println(duration + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return false;
            }
        }
        try {
            // createNewFile returns false when something already exists at the path, for example
            // if another writer created it after the delete above.
            if (file.createNewFile()) {
                System.out.println(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ) +
                        fileName +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            } else {
                System.out.println(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ) +
                        fileName +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                long duration = System.currentTimeMillis() - start;
                if (1704856075434L < duration) {
                    System.out.println(duration + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return false;
            }
        } catch (IOException e) {
            // An IOException, for example from a read-only location, is printed and reported as
            // false.
            e.printStackTrace();
            System.out.println(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + fileName + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return false;
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return true;
    }

    /**
     * Deletes the direct children of a folder through deleteFile and then the folder itself,
     * returning only the outcome of that last delete. A plain file path skips the loop and is
     * deleted directly; null, empty or missing paths return false.
     */
    public static boolean deleteFolderContents(String fileName) {
        long start = System.currentTimeMillis();
        boolean result;
        // Null or empty names return false before any File is built.
        if (fileName == null || "".equals(fileName)) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return false;
        }

        File dir = new File(fileName);
        if (!dir.exists()) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return false;
        }
        if (dir.isDirectory()) {
            // deleteFile removes only files and empty folders, so a nested folder that still holds
            // entries stays, and then the final delete of dir returns false.
            for (File file : dir.listFiles()) {
                deleteFile(file.getAbsolutePath());
            }
        }
        result = dir.delete();
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Reads the start of a raw resource as text: one read call into a 128-byte buffer, decoded
     * with the platform default charset and trimmed, so at most 128 bytes are ever used. Returns
     * null for a null context, an empty resource, or any failure; the stream is closed in finally.
     */
    public static String readRawResourceText(Context context, int resourceId) {
        long start = System.currentTimeMillis();
        if (context == null) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return null;
        }
        String string = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(resourceId);
            if (inputStream != null) {
                byte[] buffer = new byte[128];
                int length = inputStream.read(buffer);
                // A length of -1 for an empty resource, or 0, leaves string null.
                if (length > 0) {
                    string = new String(buffer, 0, length).trim();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return string;
    }

    /**
     * Returns the whole file decoded through readStream with a decoded charset name. Returns null
     * when fileName is null or empty, the file is missing, or any Exception occurs; other
     * Throwables close the stream and are rethrown.
     */
    public static String readFileText(String fileName) {
        long start = System.currentTimeMillis();
        InputStream inputStream = null;
        if (fileName != null && !"".equals(fileName)) {
            File file = new File(fileName);
            if (file.exists()) {
                try {
                    inputStream = new FileInputStream(file);
                    String string = readStream(inputStream, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    try {
                        // readStream already closed its reader and with it this stream, so this
                        // second close is harmless.
                        inputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    long duration = System.currentTimeMillis() - start;
                    if (1704856075435L < duration) {
                        System.out.println(duration + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                    return string;
                } catch (Exception e) {
                    e.printStackTrace();
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                    long duration = System.currentTimeMillis() - start;
                    if (1704856075435L < duration) {
                        System.out.println(duration + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                    return null;
                } catch (Throwable t) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                    long duration = System.currentTimeMillis() - start;
                    if (1704856075435L < duration) {
                        System.out.println(duration + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                    throw t;
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return null;
    }

    /**
     * Schedules an append of text to path on BackgroundExecutor and returns at once. The outer
     * timing covers only the hand-off, while the inner run times the actual writeTextFile call;
     * failures inside the task are printed by writeTextFile, so the caller never learns the
     * outcome.
     */
    public static void writeFileAsync(final String path, final String text) {
        long start = System.currentTimeMillis();
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                writeTextFile(path, text, true);
                long duration = System.currentTimeMillis() - start;
                if (1704856075434L < duration) {
                    System.out.println(duration + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
        });
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Picks the largest binary unit the size reaches, 1024 cubed, 1024 squared or 1024, and
     * formats the scaled float with a decoded pattern. For the two middle units the pattern
     * switches once the scaled value exceeds 100; below 1024 the raw long is formatted.
     */
    public static String formatSize(long size) {
        long start = System.currentTimeMillis();
        // The long suffix keeps the comparison in long arithmetic; 1024 cubed is 1073741824, the
        // same divisor used below.
        if (size >= 1024 * 1024 * 1024L) {
            String result = String.format(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), (float) size / 1073741824L);
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        } else if (size >= 1024 * 1024) {
            // Example: 5242880 bytes gives 5242880 / 1048576 = 5.0, which is not above 100, so the
            // second pattern is used; 157286400 bytes gives 150.0 and the first pattern.
            float value = (float) size / 1048576L;
            String result = String.format(value > 100
                            ? StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            )
                            : StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ),
                    value);
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        } else if (size >= 1024) {
            // Example: 1536 bytes gives 1536 / 1024 = 1.5 and the second pattern; 204800 bytes
            // gives 200.0 and the first.
            float value = (float) size / 1024L;
            String result = String.format(value > 100
                            ? StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            )
                            : StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ),
                    value);
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        } else {
            // Sizes below 1024 are passed as the original long, so 512 is formatted as 512 with no
            // scaling.
            String result = String.format(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), size);
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        }
    }

    /**
     * Makes sure fileName exists and returns its File. With keep false an existing file is deleted
     * and recreated empty; when it is absent, a sibling named fileName plus a decoded suffix is
     * deleted instead. Creation errors are only printed, so the returned File may still not exist.
     */
    public static File prepareFile(String fileName, boolean keep) {
        long start = System.currentTimeMillis();
        File file = new File(fileName);
        if (!keep) {
            if (file.exists()) {
                file.delete();
            } else {
                File siblingFile = new File(fileName + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                if (siblingFile.exists()) {
                    siblingFile.delete();
                }
            }
        }

        // Parents are created before createNewFile, which would otherwise throw IOException for a
        // missing folder.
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
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return file;
    }

    /**
     * Returns the text before the last dot, or an empty string when there is no dot: a.b.txt gives
     * a.b, .rc gives an empty string, and readme gives an empty string. stripExtension differs by
     * returning its input unchanged when there is no dot. input must not be null.
     */
    public static String stripLastDotSuffix(String input) {
        String result;
        long start = System.currentTimeMillis();
        int index = input.lastIndexOf('.');
        if (index != -1) {
            result = input.substring(0, index);
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        } else {
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return "";
        }
    }

    /**
     * Decodes the whole stream with the named encoding by copying it through copyReader into a
     * StringWriter. Returns null on any Exception, such as an unsupported encoding name or a read
     * error; other Throwables are rethrown after cleanup. Closing the InputStreamReader also
     * closes the caller's stream, so the stream cannot be reused afterwards.
     */
    public static String readStream(InputStream inputStream, String encoding) {
        long start = System.currentTimeMillis();
        InputStreamReader reader = null;
        try {
            StringWriter writer = new StringWriter();
            // An unknown encoding name throws UnsupportedEncodingException here, before reader is
            // assigned, so the catch below sees a null reader and skips its close.
            reader = new InputStreamReader(inputStream, encoding);
            copyReader(reader, writer);
            String string = writer.toString();
            try {
                reader.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return string;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (reader != null) reader.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return null;
        } catch (Throwable t) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            throw t;
        }
    }

    /**
     * Collects the absolute paths of regular files directly inside directory, without recursing
     * into subfolders. Returns null when the path is not an existing directory; an exception
     * during listing is printed and the partly filled list is returned.
     */
    public static ArrayList<String> listFilePaths(String directory) {
        long start = System.currentTimeMillis();
        File dir;
        ArrayList<String> list = new ArrayList<String>();
        try {
            dir = new File(directory);
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isFile()) {
                        list.add(files[i].getAbsolutePath());
                    }
                }
            } else {
                long duration = System.currentTimeMillis() - start;
                if (1704856075435L < duration) {
                    System.out.println(duration + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return list;
    }

    /**
     * Reads one column, whose name is decoded, from the first row of a query on uri and returns
     * it, or null when the cursor is null or empty. Exceptions from the query are not caught and
     * reach the caller, but the cursor is still closed in finally. Its result is only used in
     * trace messages.
     */
    private static String queryDisplayName(Context context, Uri uri) {
        long start = System.currentTimeMillis();
        Cursor cursor = null;
        String displayName = null;
        try {
            String[] projection = {};
            cursor = context.getContentResolver()
                    .query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(cursor.getColumnIndex(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                ));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
        return displayName;
    }

    /**
     * Reads every line of a stream into one string, choosing the charset from its leading bytes.
     * Each line gets a trailing newline, so lines a and b become a, newline, b, newline, and an
     * empty stream yields an empty string; an IOException keeps what was read so far.
     */
    public static String readTextStream(InputStream inputStream) {
        long start = System.currentTimeMillis();
        String line = "";
        BufferedReader bufferedReader = null;
        try {
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            // mark followed by reset lets the first bytes be inspected and then handed on again,
            // so the reader sees the stream from its first byte, including any byte-order mark.
            bis.mark(4);
            // Three bytes are read; if the stream holds fewer, the unread slots stay zero, match
            // none of the patterns, and the last branch is taken.
            byte[] first4bytes = new byte[3];
            bis.read(first4bytes);
            bis.reset();
            // EF BB BF is the UTF-8 byte-order mark, and FF FE and FE FF are the UTF-16
            // little-endian and big-endian marks; each case opens the reader with its own decoded
            // charset name.
            if (first4bytes[0] == ((byte) 0xef)
                    && first4bytes[1] == ((byte) 0xbb)
                    && first4bytes[2] == ((byte) 0xbf)) {
                bufferedReader = new BufferedReader(new InputStreamReader(
                        bis, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )));
            } else if (first4bytes[0] == ((byte) 0xff)
                    && first4bytes[1] == ((byte) 0xfe)) {
                bufferedReader = new BufferedReader(new InputStreamReader(
                        bis, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )));
            } else if (first4bytes[0] == ((byte) 0xfe) && first4bytes[1] == ((byte) 0xff)) {
                bufferedReader = new BufferedReader(new InputStreamReader(
                        bis, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )));
            } else if (first4bytes[0] == ((byte) 0xff) && first4bytes[1] == ((byte) 0xff)) {
                bufferedReader = new BufferedReader(new InputStreamReader(
                        bis, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )));
            } else {
                bufferedReader = new BufferedReader(new InputStreamReader(
                        bis, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )));
            }

            String str;
            while ((str = bufferedReader.readLine()) != null) {
                line += str + "\n";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable t) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            throw t;
        }
        // On the normal and IOException paths the reader is closed here, which also closes the
        // caller's stream.
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return line;
    }

    /**
     * Gzip-compresses input in memory and returns the compressed bytes. On an Exception the bytes
     * produced so far are returned, which may not form a complete gzip stream; other Throwables
     * are rethrown.
     */
    public static byte[] gzipCompress(byte[] input) {
        long start = System.currentTimeMillis();
        GZIPOutputStream gzipOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] result = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(input);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            throw t;
        } finally {
            // The gzip stream is closed before toByteArray below because closing writes the final
            // deflate block and the gzip trailer; reading the buffer earlier would give an
            // incomplete stream.
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
                    // after it.
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // byteArrayOutputStream is null only if its own construction failed, and then result stays
        // null.
        if (byteArrayOutputStream != null) {
            result = byteArrayOutputStream.toByteArray();
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Replaces fileName with exactly the given bytes: prepareFile deletes any old file and creates
     * parents and an empty file, then the bytes are written. Returns true only when write, flush
     * and close all succeed; each failure type is printed and leaves false.
     */
    public static boolean writeBytesToFile(byte[] bytes, String fileName) {
        long start = System.currentTimeMillis();
        boolean result = false;
        FileOutputStream outputStream;
        try {
            File file = prepareFile(fileName, false);
            outputStream = new FileOutputStream(file);
            outputStream.write(bytes);
            outputStream.flush();
            outputStream.close();
            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Deletes a folder tree depth first and returns true only when everything, the top folder
     * included, was removed; false when the path is not an existing directory. The first failed
     * child delete stops the walk and leaves the remaining entries and the folder in place.
     */
    public static boolean deleteDirectoryRecursive(String path) {
        long start = System.currentTimeMillis();
        boolean result = false;
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return false;
        }
        result = true;
        File[] files = dirFile.listFiles();
        // Example: for dir holding a.txt and sub/b.txt, a.txt is deleted, the recursion deletes
        // b.txt and then sub, and finally dir itself is deleted.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                result = deleteFile(files[i].getAbsolutePath());
                if (!result) break;
            } else {
                result = deleteDirectoryRecursive(files[i].getAbsolutePath());
                if (!result) break;
            }
        }
        if (!result) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return false;
        }
        // Reached only when every child was removed, so the folder is empty and delete can
        // succeed.
        result = dirFile.delete();
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Copies source to destination by opening the source and handing the stream to
     * writeStreamToFile, which replaces destination. Returns that method's result, or false when
     * the source cannot be opened or closed.
     */
    public static boolean copyFile(File source, File destination) {
        long start = System.currentTimeMillis();
        boolean result = false;
        try {
            // This method owns the input stream and closes it on both paths, since
            // writeStreamToFile reads it but leaves it open.
            InputStream inputStream = new FileInputStream(source);
            try {
                result = writeStreamToFile(inputStream, destination);
            } catch (Throwable t) {
                inputStream.close();
                // start is overwritten with the elapsed time here
                start = System.currentTimeMillis() - start;
                if (1704856075434L < start) {
                    System.out.println(start + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                throw t;
            }
            inputStream.close();
        } catch (IOException e) {
            result = false;
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Returns the text after the last dot, or an empty string without a dot: archive.tar.gz gives
     * gz, name. gives an empty string, and README gives an empty string. afterLastDot differs by
     * returning the whole input in the last two cases.
     */
    public static String getFileExtension(String fileName) {
        long start = System.currentTimeMillis();
        int insertionPoint = fileName.lastIndexOf('.');
        if (insertionPoint != -1) {
            String result = fileName.substring(insertionPoint + 1, fileName.length());
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        } else {
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return "";
        }
    }

    /**
     * Timing wrapper that returns readExternalFile's result unchanged.
     */
    public static String readExternalText(Context context, String fileName) {
        long start = System.currentTimeMillis();
        String result = readExternalFile(context, fileName);
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Returns the absolute path for fileName inside a private app folder obtained from getDir with
     * a decoded name, creating the folder if needed. An existing file at that path is deleted and
     * recreated empty, so callers such as copyAssetToStorage always write into a fresh file; an
     * IOException is printed and the path is still returned.
     */
    private static String getPrivateFilePath(Context context, String fileName) {
        long start = System.currentTimeMillis();
        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // MODE_PRIVATE keeps the folder readable only by this app.
        File privateDir = context.getDir(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), Context.MODE_PRIVATE);
        String dirPath = privateDir.getAbsolutePath();
        File file = new File(dirPath);
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(dirPath + File.separator + fileName);
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String absolutePath = file.getAbsolutePath();
        // Logs the resolved path under a decoded tag before returning it.
        Log.i(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + absolutePath
        );
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return absolutePath;
    }

    /**
     * Returns the text before the last slash, or an empty string when there is none:
     * /sdcard/a/b.txt gives /sdcard/a, b.txt gives an empty string, and /b.txt also gives an empty
     * string because the slash sits at index 0.
     */
    public static String getParentPath(String fileName) {
        long start = System.currentTimeMillis();
        int lastSeparatorIndex = fileName.lastIndexOf('/');
        if (lastSeparatorIndex != -1) {
            String result = fileName.substring(0, lastSeparatorIndex);
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        } else {
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return "";
        }
    }

    /**
     * Returns the primary external storage root path without checking whether storage is mounted;
     * isExternalStorageMounted makes that check separately.
     */
    public static String getExternalStoragePath() {
        long start = System.currentTimeMillis();
        String dirPath = Environment.getExternalStorageDirectory().getPath();
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return dirPath;
    }

    /** @noinspection BooleanMethodIsAlwaysInverted*/
    private static boolean writeExternalFileLogged(Context context, String fileName, String content, boolean append, String token) {
        // Timing wrapper for writeExternalFile; appendExternalFile and overwriteExternalFile both
        // enter through here.
        long start = System.currentTimeMillis();
        boolean writeExternalFile = writeExternalFile(context, fileName, content, append, token);
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return writeExternalFile;
    }

    /** @noinspection TryFinallyCanBeTryWithResources*/
    public static Uri getMediaUri(Context context, String fileName) {
        // Finds the MediaStore Files row for fileName and returns its content Uri, or inserts a
        // new row and returns the Uri from insert. The lookup and the insert share one collection
        // Uri chosen by API level, and the selection and column names are decoded at run time. Any
        // exception is printed and yields null, and the cursor is closed in finally on every path.
        long start = System.currentTimeMillis();
        ContentResolver resolver = context.getContentResolver();
        Uri collection;
        // API 29 is Android 10; the two branches differ only in the decoded volume name passed to
        // getContentUri.
        if (Build.VERSION.SDK_INT >= 29) {
            collection = MediaStore.Files.getContentUri(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        } else {
            collection = MediaStore.Files.getContentUri(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        Cursor cursor = null;
        try {
            // fileName is bound as the single selection argument, so its text is passed as a value
            // rather than parsed as part of the selection.
            cursor = resolver.query(
                    collection,
                    new String[]{},
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    new String[]{fileName},
                    null
            );

            // Only the first matching row is used when several rows share the name.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                // If the decoded column is absent, getColumnIndex returns -1 and getLong throws,
                // which the catch turns into a null result.
                long fileId = cursor.getLong(columnIndex);
                if (Build.VERSION.SDK_INT >= 29) {
                    return MediaStore.Files.getContentUri(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ), fileId);
                } else {
                    return MediaStore.Files.getContentUri(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ), fileId);
                }
            }

            // A miss inserts a new row, so a lookup made only to read, as in readMediaText, also
            // creates an entry.
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), fileName);
            values.put(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            // Both branches store the Documents folder plus a decoded subfolder as the location,
            // each under its own decoded key.
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        Environment.DIRECTORY_DOCUMENTS +
                        File.separator +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            } else {
                values.put(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        Environment.DIRECTORY_DOCUMENTS +
                        File.separator +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            }

            // insert may return null, which is passed through; the finally block still closes the
            // cursor after this return.
            return resolver.insert(collection, values);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            if (cursor != null) {
                cursor.close();
            }

            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

        }
        return null;
    }

    /**
     * Deletes the child of folderPath whose name is decoded here, if it exists; the result of
     * delete is not checked.
     */
    public static void deleteNamedFile(String folderPath) {
        long start = System.currentTimeMillis();
        File file = new File(folderPath, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Reports whether assetName can be opened from the app's assets: a failed open sets false and
     * is printed. The stream opened for the test is closed before the name is logged and the
     * result returned.
     */
    public static boolean assetExists(Context context, String assetName) {
        long start = System.currentTimeMillis();
        boolean exists;
        InputStream inputStream = null;
        try {
            AssetManager assetManager = context.getAssets();

            if (assetManager != null) {
                inputStream = assetManager.open(assetName);
            }
            exists = true;
        } catch (Exception e) {
            exists = false;
            e.printStackTrace();
        } catch (Throwable t) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            throw t;
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.i(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + assetName
        );
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return exists;
    }

    /**
     * Reads the file at str through readTextStream, so the charset follows its leading bytes; a
     * missing file returns an empty string. readTextStream closes the stream itself, so the close
     * in finally repeats it.
     */
    public static String readFileToString(String str) {
        long start = System.currentTimeMillis();
        FileInputStream fileInputStream = null;
        String string = "";
        try {
            fileInputStream = new FileInputStream(str);
            string = readTextStream(fileInputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable t) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            throw t;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return string;
    }

    /**
     * Copies every char from input to output in 4096-char chunks and returns the total char count;
     * neither side is closed. Example: 10000 chars take three reads of 4096, 4096 and 1808 and
     * return 10000.
     */
    private static int copyReader(Reader input, Writer output) throws IOException {
        long start = System.currentTimeMillis();
        char[] buffer = new char[4096];
        int count = 0;
        for (int n = 0; -1 != (n = input.read(buffer)); count += n) {
            output.write(buffer, 0, n);
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return count;
    }

    /**
     * Copies src to dest byte for byte, creating dest's parent folders and file first. Returns
     * silently when src is missing or dest cannot be created, and read or write errors are
     * discarded without any output.
     */
    public static void copyFileTo(String src, String dest) {
        long start = System.currentTimeMillis();
        File fromFile = new File(src);
        if (!fromFile.exists()) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        File toFile = new File(dest);
        if (!toFile.exists()) {
            toFile.getParentFile().mkdirs();
            try {
                toFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                long duration = System.currentTimeMillis() - start;
                if (1704856075434L < duration) {
                    System.out.println(duration + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return;
            }
        }
        InputStream fosfrom = null;
        OutputStream fosto = null;
        try {
            fosfrom = new FileInputStream(fromFile);
            // FileOutputStream truncates an existing dest, so the copy replaces old content rather
            // than merging with it.
            fosto = new FileOutputStream(toFile);
            byte bt[] = new byte[4096];
            int c;
            // read returns 0 only for a zero-length buffer, so with this 4096-byte buffer the loop
            // ends at end of stream, where read returns -1.
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }
        } catch (Exception ex) {
        } catch (Throwable t) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            throw t;
        } finally {
            try {
                if (fosfrom != null) {
                    fosfrom.close();
                }
            } catch (Exception ex) {
            }
            // The source close and the dest flush and close sit in separate try blocks, so a
            // failure closing the source does not skip closing dest.
            try {
                if (fosto != null) {
                    fosto.flush();
                    fosto.close();
                }
            } catch (Exception ex) {
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Returns the text after the last dot, but the input itself when it is null, empty, has no
     * dot, or ends with the dot: photo.jpg gives jpg, while photo. and photo come back unchanged.
     */
    public static String afterLastDot(String text) {
        long start = System.currentTimeMillis();
        if (text == null || text.length() <= 0) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return text;
        }
        int i = text.lastIndexOf('.');
        if (i <= -1 || i >= text.length() - 1) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return text;
        }
        String result = text.substring(i + 1);
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Copies assetName from the assets into the app's private files folder under the same name and
     * returns that path. The path is built after the copy whatever its outcome, so after an
     * IOException it may name a missing or partial file.
     */
    public static String copyAssetToFiles(Context context, String assetName) {
        long startTime = System.currentTimeMillis();
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = context.getAssets().open(assetName);
            // openFileOutput with MODE_PRIVATE replaces any existing file of that name.
            fileOutputStream = context.openFileOutput(assetName, Context.MODE_PRIVATE);
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, bytesRead);
                fileOutputStream.flush();
            }
            // This close is repeated in finally; a second close of a FileOutputStream has no
            // effect.
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable t) {
            long duration = System.currentTimeMillis() - startTime;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            throw t;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        File file = new File(context.getFilesDir(), assetName);
        String filePath = file.getPath();
        long duration = System.currentTimeMillis() - startTime;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return filePath;
    }

    /**
     * Total bytes of a file or folder tree, computed by getFilteredSize with no filter; 0 for a
     * null or missing path.
     */
    public static long getSize(File file) {
        long start = System.currentTimeMillis();
        long result = getFilteredSize(file, null);
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Overwrites fileName with str in the platform default charset; the parent folder must already
     * exist, and errors are only printed.
     */
    public static void writeText(String fileName, String str) {
        long start = System.currentTimeMillis();
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(fileName);
            fos.write(str.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Writes strToWrite to strDestPath, appending when bAppend is set and replacing otherwise.
     * Parent folders and the file are created first, FileWriter uses the platform default charset,
     * and an IOException is only printed.
     */
    public static void writeTextFile(String strDestPath, String strToWrite, boolean bAppend) {
        long start = System.currentTimeMillis();
        FileWriter mLOGWriter = null;
        File fileFirst = null;
        try {
            fileFirst = new File(strDestPath);
            File fileParent = fileFirst.getParentFile();
            if (fileParent != null) {
                fileParent.mkdirs();
            }
            if (!fileFirst.exists()) {
                fileFirst.createNewFile();
            }
            mLOGWriter = new FileWriter(strDestPath, bAppend);
            mLOGWriter.write(strToWrite);
            mLOGWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Reads the external file at storage root plus appDir plus a decoded segment plus appDir plus
     * fileName, the same layout writeExternalFile writes, and returns its text decoded as UTF-8.
     * Returns an empty string when the file cannot be read; parent folders are created even for
     * this read.
     */
    public static String readExternalFile(Context context, String fileName) {
        long start = System.currentTimeMillis();
        String dirPath = Environment.getExternalStorageDirectory().getPath() + appDir + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + appDir + fileName;
        FileInputStream fis = null;
        String result = "";
        try {
            File file = new File(dirPath);
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // canRead is false for a missing file too, so an absent file ends with an empty
            // string.
            if (file.canRead()) {
                try {
                    fis = new FileInputStream(file);
                    // The buffer is sized from file.length cast to int and filled by one read
                    // call.
                    int length = (int) file.length();
                    byte[] buffer = new byte[length];
                    fis.read(buffer);
                    result = new String(buffer, StandardCharsets.UTF_8);
                    // The path and the full contents are logged through TraceLog on each
                    // successful read.
                    TraceLog.info(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            )
                                    + dirPath
                                    + StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                                    + result
                    );
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                long duration = System.currentTimeMillis() - start;
                if (1704856075435L < duration) {
                    System.out.println(duration + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return "";
            }
        } catch (Throwable t) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            throw t;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Formats a millisecond timestamp with the context's locale date format and time format,
     * joined by one space.
     */
    public static String formatDateTime(Context context, long value) {
        long start = System.currentTimeMillis();
        DateFormat format = android.text.format.DateFormat.getDateFormat(context);
        DateFormat time = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(value);
        String result = format.format(date) + " " + time.format(date);
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Returns the text before the last dot, or the input unchanged when it is null, empty or has
     * no dot: a.b.c gives a.b, and .hidden gives an empty string because the dot is at index 0.
     */
    public static String stripExtension(String input) {
        long start = System.currentTimeMillis();
        if (input == null || input.length() <= 0) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return input;
        }

        int i = input.lastIndexOf('.');
        if (i <= -1 || i >= input.length()) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return input;
        }
        String result = input.substring(0, i);
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Deletes one path and returns File.delete's result; null, blank or missing names return
     * false. A folder is removed only when it is empty.
     */
    public static boolean deleteFile(String fileName) {
        long start = System.currentTimeMillis();
        boolean result = false;
        if (fileName != null && !"".equals(fileName.trim())) {
            File file = new File(fileName);
            if (file.exists()) {
                result = file.delete();
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Creates path and any missing parents; mkdirs' result is not checked, so a failure goes
     * unreported.
     */
    public static void createDirectory(String path) {
        long start = System.currentTimeMillis();
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Extracts every entry of the zip at zipFileString under outPathString. Entries with empty
     * names, names containing a decoded marker, or names whose canonical path falls outside the
     * output folder are skipped; folder entries become folders, and file entries are copied in 1
     * KB chunks after their parent folders exist. I/O failures propagate as exceptions.
     */
    public static void unzip(String zipFileString, String outPathString) throws Exception {
        long start = System.currentTimeMillis();
        ZipFile zipFile = new ZipFile(zipFileString);
        // The base path is canonicalized once so isWithinDirectory can compare it against each
        // entry's canonical path.
        String baseDirPath = new File(outPathString + File.separator).getCanonicalPath();
        Enumeration<?> entryEnum = zipFile.entries();
        while (entryEnum.hasMoreElements()) {
            ZipEntry zipEntry = (ZipEntry) entryEnum.nextElement();
            String currentFile = zipEntry.getName();
            // TextUtils.isEmpty covers both null and empty entry names.
            if (!TextUtils.isEmpty(currentFile) && !currentFile.contains(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                String outPath = outPathString + File.separator + currentFile;
                // An entry named ../x.txt resolves above the base and is skipped here.
                if (!isWithinDirectory(baseDirPath, outPath)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    File file = new File(outPath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } else {
                    // index is never -1 because outPath always contains the separator placed after
                    // outPathString.
                    int index = outPath.lastIndexOf(File.separator);
                    String outDirPath = outPath.substring(0, index);
                    File outDir = new File(outDirPath);
                    if (!outDir.exists()) {
                        outDir.mkdirs();
                    }
                    // FileOutputStream replaces a file of the same name that is already present.
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outPathString + File.separator + currentFile));
                    BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(zipEntry));
                    byte[] buffer = new byte[1024];
                    int readLen = 0;
                    while ((readLen = bis.read(buffer, 0, 1024)) != -1) {
                        bos.write(buffer, 0, readLen);
                    }
                    bos.close();
                }
            }
        }
        zipFile.close();
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * True when path canonicalizes to baseDirPath itself or to something beneath it. The prefix
     * carries a trailing separator so a sibling sharing the base's leading text fails: with base
     * /data/out, /data/out/a passes but /data/outside/a does not.
     */
    private static boolean isWithinDirectory(String baseDirPath, String path) throws IOException {
        String targetPath = new File(path).getCanonicalPath();
        String prefix = baseDirPath.endsWith(File.separator) ? baseDirPath : baseDirPath + File.separator;
        return targetPath.equals(baseDirPath) || targetPath.startsWith(prefix);
    }

    /**
     * Synchronous append through writeTextFile; writeFileAsync makes the same call on a background
     * executor.
     */
    public static void appendText(String strDestPath, String strToWrite) {
        long start = System.currentTimeMillis();
        writeTextFile(strDestPath, strToWrite, true);
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Compares the current external storage state with a decoded expected state, the same
     * comparison getStorageStats makes before reading StatFs.
     */
    public static boolean isExternalStorageMounted() {
        long start = System.currentTimeMillis();
        boolean mounted = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ).equals(Environment.getExternalStorageState());
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return mounted;
    }

    /**
     * Copies assetName into the fresh file that getPrivateFilePath prepares and returns that path.
     * The asset is opened first, so a missing asset returns null without touching the private
     * folder; a failure later in the copy still returns the path.
     */
    public static String copyAssetToStorage(Context context, String assetName) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String path = null;
        long startTime = System.currentTimeMillis();
        try {
            inputStream = context.getAssets().open(assetName);
            path = getPrivateFilePath(context, assetName);
            fileOutputStream = new FileOutputStream(new File(path));
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, bytesRead);
                fileOutputStream.flush();
            }
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable t) {
            long duration = System.currentTimeMillis() - startTime;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            throw t;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return path;
    }

    /**
     * Combines the first two bytes as a big-endian 16-bit value: bytes 0x1f and 0x8b give 31 times
     * 256 plus 139, which is 8075. The buffer must hold at least two bytes.
     */
    public static int readUnsignedShort(byte[] buffer) {
        long start = System.currentTimeMillis();
        int ch1 = buffer[0];
        int ch2 = buffer[1];
        // The mask on the second byte stops sign extension, so 0x8b counts as 139 rather than
        // -117.
        int result = (ch1 << 8) + (ch2 & 0xff);
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Reads the whole file into a byte array sized from its length, using one read call. Returns
     * null when the file cannot be opened, because the buffer is allocated only after the stream
     * opens.
     */
    public static byte[] readFileBytes(String filePath) {
        byte[] buffer = null;
        long start = System.currentTimeMillis();
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            DataInputStream dis = new DataInputStream(fis);
            BufferedInputStream bis = new BufferedInputStream(dis);
            buffer = new byte[(int) file.length()];
            bis.read(buffer);
            // Closing fis releases the file; the wrapping streams hold no resource of their own.
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return buffer;
    }

    /**
     * Sums byte lengths under fileOrDirectory: 0 for null or missing, the length for a file, and
     * for a folder the sizes of the children accepted by filter. The recursion goes through
     * getSize, so filter applies only to the immediate children and deeper levels are counted
     * unfiltered.
     */
    public static long getFilteredSize(File fileOrDirectory, FilenameFilter filter) {
        long start = System.currentTimeMillis();
        long result = 0;
        if (fileOrDirectory == null || !fileOrDirectory.exists()) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        }

        if (!fileOrDirectory.isDirectory()) {
            result = fileOrDirectory.length();
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        }

        File[] children = fileOrDirectory.listFiles(filter);
        // listFiles returns null on an I/O error or missing access, and then the folder adds
        // nothing.
        if (children != null) {
            for (File child : children) {
                result += getSize(child);
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Decodes bytes to text with a decoded charset, gunzipping first when they begin with the gzip
     * magic; other bytes are read as plain text. Lines are appended without separators, so lines a
     * and b become ab. compressed must hold at least two bytes; decode errors are printed and
     * whatever was read is returned.
     */
    public static String gunzipToString(byte[] compressed) {
        long start = System.currentTimeMillis();
        // 0x1f8b is the gzip magic number
        boolean gzipped = readUnsignedShort(new byte[]{compressed[0], compressed[1]}) == 8075;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream inputStream = new ByteArrayInputStream(compressed);
            if (gzipped) {
                inputStream = new GZIPInputStream(inputStream);
            }
            // The reader buffers 1000 chars at a time.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            )), 1000);
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                stringBuilder.append(line);
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = stringBuilder.toString();
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * True when input differs from referenceValue; input must not be null because equals is called
     * on it.
     */
    public static boolean differsFromReference(String input) {
        long start = System.currentTimeMillis();
        boolean result = !input.equals(referenceValue);
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Returns the part after the last slash, or an empty string when there is no slash: /a/b.txt
     * gives b.txt, /a/ gives an empty string, and a bare b.txt also gives an empty string.
     */
    public static String getFileNameFromPath(String path) {
        long start = System.currentTimeMillis();
        int lastSeparator = path.lastIndexOf('/');
        if (lastSeparator != -1) {
            String result = path.substring(lastSeparator + 1);
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        } else {
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return "";
        }
    }

    /**
     * Reports File.exists for str; any exception, such as NullPointerException for a null path, is
     * swallowed and reported as false.
     */
    public static boolean fileExists(String str) {
        long start = System.currentTimeMillis();
        boolean exists = false;
        try {
            exists = new File(str).exists();
        } catch (Exception e) {
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return exists;
    }

    /**
     * Writes content to the external file at storage root plus appDir plus a decoded segment plus
     * appDir plus fileName, the path readExternalFile reads. In append mode token is added after
     * the content, so each appended record ends with it; otherwise the file is replaced and token
     * is ignored. Logs the path and content through TraceLog, returns true after the write, and
     * false on IOException.
     */
    private static boolean writeExternalFile(Context context, String fileName, String content, boolean append, String token) {
        long startTime = System.currentTimeMillis();
        String dirPath = Environment.getExternalStorageDirectory()
                .getPath() +
                appDir +
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) +
                appDir +
                fileName;
        FileWriter writer = null;
        try {
            File file = new File(dirPath);
            // Missing parent folders are created so FileWriter can open the file.
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            writer = new FileWriter(file, append);
            if (append) {
                content += token;
            }
            writer.write(content);
            TraceLog.info(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + dirPath + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + content
            );
            return true;

        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long duration = System.currentTimeMillis() - startTime;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }

        return false;
    }

    /**
     * Makes sure folder strCleanUp exists and contains an empty file with a decoded name, creating
     * each only when absent.
     */
    public static void createFolderWithMarker(String strCleanUp) {
        long start = System.currentTimeMillis();
        File folder = new File(strCleanUp);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(strCleanUp, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /** @noinspection TryFinallyCanBeTryWithResources*/
    private static String readMediaText(Context context, String fileName) {
        // Reads the MediaStore entry for fileName line by line and returns the text with a newline
        // after each line, or an empty string when no Uri is obtained or an IOException occurs.
        // getMediaUri inserts a row when none matches, so reading an unknown name creates an
        // entry.
        long start = System.currentTimeMillis();
        Uri uri = getMediaUri(context, fileName);
        if (uri == null) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return "";
        }
        if (TraceLog.isEnabled()) {
            TraceLog.info(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + queryDisplayName(context, uri) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + uri.toString()
            );
        }

        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            // InputStreamReader without a charset uses the platform default.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
            return stringBuilder.toString();

        } catch (IOException e) {
            e.printStackTrace();

        } finally {

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            long duration = System.currentTimeMillis() - start;
            if (1704856075435L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

        }
        return "";
    }

    /**
     * Loads the icon of the APK archive at apkPath, or returns null when the archive cannot be
     * parsed or loading runs out of memory.
     */
    public static Drawable getApkIcon(Context context, String apkPath) {
        long start = System.currentTimeMillis();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, 1);
        if (packageInfo != null) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Pointing both source paths at the archive lets loadIcon read resources from that
            // file rather than from an installed package.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            try {
                Drawable loadIcon = appInfo.loadIcon(packageManager);
                long duration = System.currentTimeMillis() - start;
                if (1704856075434L < duration) {
                    System.out.println(duration + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return loadIcon;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return null;
    }

    /** @noinspection BooleanMethodIsAlwaysInverted*/
    public static boolean writeStreamToFile(InputStream input, File file) {
        // Replaces file with everything left in input, copying in 4096-byte chunks; returns true
        // on success and false on IOException. input is read to its end but not closed, so the
        // caller keeps ownership of it.
        long start = System.currentTimeMillis();
        try {
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream output = new FileOutputStream(file);
            try {
                int read;
                final byte[] bytes = new byte[4096];
                // read returns -1 at end of stream, which ends the loop.
                while ((read = input.read(bytes)) >= 0) {
                    output.write(bytes, 0, read);
                }
            } catch (Throwable t) {
                output.flush();
                try {
                    output.getFD().sync();
                } catch (IOException e) {
                }
                output.close();
                // start is overwritten with the elapsed time here
                start = System.currentTimeMillis() - start;
                if (1704856075434L < start) {
                    System.out.println(start + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                throw t;
            }
            output.flush();
            // sync asks the system to push the written bytes to storage before close; its failure
            // is ignored so close still runs.
            try {
                output.getFD().sync();
            } catch (IOException e) {
            }
            output.close();
        } catch (IOException e) {
            long duration = System.currentTimeMillis() - start;
            if (1704856075434L < duration) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return false;
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075434L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return true;
    }

    /**
     * Copies in to out in 4096-byte chunks and returns the number of bytes copied; neither stream
     * is flushed or closed here, so the caller owns both.
     */
    public static int copyStream(InputStream in, OutputStream out) throws IOException {
        long start = System.currentTimeMillis();
        final int bufferSize = 4096;
        byte[] buffer = new byte[bufferSize];
        int count = 0;
        for (int n = 0; -1 != (n = in.read(buffer)); count += n) {
            out.write(buffer, 0, n);
        }
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return count;
    }

    /** @noinspection BooleanMethodIsAlwaysInverted*/
    public static boolean appendExternalFile(Context context, String fileName, String data, String token) {
        // Appends data followed by token to the external file through writeExternalFileLogged.
        long start = System.currentTimeMillis();
        boolean result = writeExternalFileLogged(context, fileName, data, true, token);
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /** @noinspection BooleanMethodIsAlwaysInverted*/
    public static boolean overwriteExternalFile(Context context, String fileName, String content) {
        // Replaces the external file's content; the token argument is ignored because append is
        // false.
        long start = System.currentTimeMillis();
        boolean result = writeExternalFileLogged(context, fileName, content, false, "");
        long duration = System.currentTimeMillis() - start;
        if (1704856075435L < duration) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Byte totals filled by getStorageStats: totalBytes is block size times block count, and
     * availableBytes is block size times the blocks available to apps.
     */
    public static class StorageStats {
        public long availableBytes;
        public long totalBytes;
    }

}
