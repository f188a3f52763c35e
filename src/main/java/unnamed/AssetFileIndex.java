/*
 * Keeps one shared index of Android asset paths and opens asset streams for URLs. Call init with a
 * Context first, then optionally setBasePath and setCacheEnabled. startScanIfEmpty walks the asset
 * tree under the base path on a background thread, breadth-first, and stores leaf paths with the
 * base prefix removed. open2 turns a URL into a path and either opens it under the base path or,
 * with the cache on, opens the first indexed path that the URL path ends with. stop halts the
 * queue loop and empties the index.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetFileIndex {

    private String basePath = "";
    private Context context;
    private CopyOnWriteArraySet<String> assetPaths;
    private boolean stopped = false;
    private boolean cacheEnabled = false;

    private static volatile AssetFileIndex instance;

    /**
     * Cuts everything up to and including the first "basePath/" in the path, so with basePath
     * "web" the path "web/js/a.js" is stored as "js/a.js". An empty basePath stores the path
     * unchanged, and the set drops duplicates.
     */
    private void addAssetPath(String assetPath) {
        final String basePathSuffixed = basePath + File.separator;
        if (!TextUtils.isEmpty(basePath)) {
            int index = assetPath.indexOf(basePathSuffixed);
            if (index >= 0) {
                assetPath = assetPath.substring(index + basePathSuffixed.length());
            }
        }
        assetPaths.add(assetPath);
    }

    /**
     * Treats an entry whose list() is empty as a file or empty directory and indexes it, and
     * queues the others. The root pass ignores stopped. An IOException ends the scan quietly and
     * keeps the paths added so far.
     */
    private AssetFileIndex scanDirectory(String rootPath) {
        try {
            LinkedList<String> dirQueue = new LinkedList<>();
            String[] children = context.getAssets().list(rootPath);
            for (String child : children) {
                child = rootPath + File.separator + child;
                String[] grandChildren = context.getAssets().list(child);
                if (grandChildren.length == 0) {
                    // 空目录或文件，加入索引后不再递归
                    addAssetPath(child);
                } else {
                    // 非空目录，加入待递归队列
                    dirQueue.add(child);
                }
            }

            // removeFirst makes the queue FIFO, so the walk is breadth-first; stopped is checked
            // before each directory, so stop() ends the walk between directories.
            while (!(dirQueue.isEmpty()) && !stopped) {
                String dirPath = dirQueue.removeFirst();
                String[] items = context.getAssets().list(dirPath);
                if (items.length == 0) {
                    // 空目录，加入索引
                    addAssetPath(dirPath);
                } else {
                    // 非空目录，检查是否为文件
                    for (String item : items) {
                        // Lists each child again to tell files, which have no entries, from
                        // subdirectories.
                        AssetManager assets = context.getAssets();
                        String separator = File.separator;
                        if (assets.list(dirPath + separator + item).length == 0) {
                            // 文件，加入索引
                            addAssetPath(dirPath + separator + item);
                        } else {
                            // 子目录，加入待递归队列
                            dirQueue.add(dirPath + separator + item);
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return this;
    }

    /**
     * Double-checked locking on the volatile field. The new instance has a null context and index
     * until init is called.
     */
    public static AssetFileIndex getInstance() {
        if (instance == null) {
            synchronized (AssetFileIndex.class) {
                if (instance == null) {
                    instance = new AssetFileIndex();
                }
            }
        }
        return instance;
    }

    /**
     * Static entry point used by the scan thread in startScanIfEmpty.
     */
    public static AssetFileIndex scanAssets(AssetFileIndex assetFileIndex, String basePath) {
        return assetFileIndex.scanDirectory(basePath);
    }

    public static String getBasePath(AssetFileIndex assetFileIndex) {
        return assetFileIndex.basePath;
    }

    public AssetFileIndex setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public AssetFileIndex setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    private String pathFromUrl(String url) {
        String path = "";
        try {
            path = new URL(url).getPath();
            if (path.startsWith("/")) {
                if (path.length() == 1) {
                    return path;
                }
                path = path.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Returns null for an empty path, an empty or unfinished index, or no match; otherwise the
     * result of openAssetStream.
     */
    public InputStream open2(String url) {
        String path = pathFromUrl(url);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Without the cache, no lookup is done and the path is opened directly, prefixed by
        // basePath when one is set.
        if (!cacheEnabled) {
            if (TextUtils.isEmpty(basePath)) {
                return openAssetStream(path);
            }
            return openAssetStream(basePath + File.separator + path);
        }
        CopyOnWriteArraySet<String> paths = assetPaths;
        if (paths != null) {
            // Iteration follows insertion order, so the first indexed path the URL path ends with
            // wins, e.g. "x/js/a.js" matches "js/a.js" and opens "web/js/a.js".
            for (String assetPath : paths) {
                if (path.endsWith(assetPath)) {
                    if (TextUtils.isEmpty(basePath)) {
                        return openAssetStream(assetPath);
                    } else {
                        return openAssetStream(basePath + File.separator + assetPath);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the asset can't be opened; the caller owns and must close the stream.
     */
    public InputStream openAssetStream(String assetPath) {
        try {
            return context.getAssets().open(assetPath);
        } catch (IOException ignored) {
        }
        return null;
    }

    /**
     * Replaces the index with a fresh empty set and clears stopped, so a later scan can run again
     * after stop.
     */
    public AssetFileIndex init(Context ctx) {
        context = ctx;
        assetPaths = new CopyOnWriteArraySet<>();
        stopped = false;
        return this;
    }

    /**
     * Does nothing when the cache is off or the index already has entries.
     */
    public AssetFileIndex startScanIfEmpty() {
        if (!cacheEnabled) {
            return this;
        }
        if (assetPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AssetFileIndex.scanAssets(AssetFileIndex.this, AssetFileIndex.getBasePath(AssetFileIndex.this));
                }
            }).start();
        }
        return this;
    }

    /**
     * The flag halts a running scan; the index is emptied only when it has entries.
     */
    public void stop() {
        stopped = true;
        CopyOnWriteArraySet<String> paths = assetPaths;
        if (paths != null && paths.size() > 0) {
            assetPaths.clear();
        }
    }
}
