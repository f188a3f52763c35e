/*
 * Serves videos through an HTTP proxy on the loopback address. resolveUrl builds the proxy address
 * and acceptLoop hands each connection to serve on a cached thread pool. serve either streams the
 * complete cache file, or fetches the source and copies it to the client and to a temp file, which
 * it renames into place once all bytes have arrived. The downloading set is shared by the serving
 * threads: it lets one connection per url write the temp file while the others only relay, and it
 * keeps trim away from files still being written. The constructor starts the server, so the proxy
 * accepts connections as soon as CacheBuilder.build returns.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Video file cache: a small proxy on 127.0.0.1 that streams a url to its client and keeps what it
 * read in the cache directory (url.download while loading, the video file once complete, and a
 * segment file that records the content type).
 */
public class FileStore {
    private final File cacheDir;
    private final FileNameGenerator nameGenerator;
    /**
     * The byte limit trim() enforces across every file in cacheDir, temp and segment files
     * included.
     */
    private final long maxCacheSize;
    private final ServerSocket serverSocket;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Urls whose temp file is being written now; a concurrent set because each connection runs on
     * its own pool thread.
     */
    private final Set<String> downloading = ConcurrentHashMap.newKeySet();

    FileStore(CacheBuilder builder) throws IOException {
        this.cacheDir = builder.cacheDir;
        this.nameGenerator = builder.nameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
        cacheDir.mkdirs();
        // Port 0 lets the system choose a free port, which resolveUrl reads back; the socket is
        // bound to loopback only, with a backlog of 8.
        serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        // The accept loop runs on the same pool as the connections it accepts, and ends once the
        // socket is closed or accept fails.
        executor.execute(this::acceptLoop);
    }

    public File getCacheFile(String url) {
        return new File(cacheDir, nameGenerator.generate(url));
    }

    public File getTempFile(String url) {
        return new File(cacheDir, nameGenerator.generate(url) + ".download");
    }

    public File getVideoCacheFile(String url) {
        return getCacheFile(url);
    }

    public File getSegmentCacheFile(String url) {
        return new File(cacheDir, nameGenerator.generate(url) + ".seg");
    }

    public String getCacheDirectory() {
        return cacheDir.getAbsolutePath();
    }

    /** The proxy address that loads the url into the cache. */
    public String resolveUrl(String url) {
        try {
            return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            // UnsupportedEncodingException is an IOException; in that case the source url is
            // returned and the proxy is not used.
            return url;
        }
    }

    /** The cached file when complete, else the proxy address. */
    public String getCachePath(String url) {
        File file = getCacheFile(url);
        // Only the renamed complete file counts here; a url with only a partial .download file
        // still goes through the proxy.
        return file.exists() ? Uri.fromFile(file).toString() : resolveUrl(url);
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
            // The request line reads like "GET /encoded-url HTTP/1.1"; a client that closes at
            // once gives a null line, which String.valueOf turns into "null", one part after the
            // split, and that is turned away below.
            String[] request = String.valueOf(reader.readLine()).split(" ");
            String line;
            // Reading up to the blank line takes in the whole request before any reply is written.
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                // headers are not needed: the whole file is served
            }
            if (request.length < 2) return;
            String url = URLDecoder.decode(request[1].substring(1), "UTF-8");
            OutputStream out = s.getOutputStream();
            File cached = getCacheFile(url);
            // A complete file is sent with its length and the type saved earlier in the segment
            // file, and the network is not used.
            if (cached.exists()) {
                writeHead(out, cached.length(), readType(url));
                try (InputStream in = new FileInputStream(cached)) {
                    copy(in, out, null);
                }
                return;
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                long length = conn.getContentLengthLong();
                String type = conn.getContentType();
                // The type is saved before any bytes are relayed; a null type is written as the
                // text "null", which writeHead later skips.
                try (OutputStream seg = new FileOutputStream(getSegmentCacheFile(url))) {
                    seg.write(String.valueOf(type).getBytes("UTF-8"));
                }
                writeHead(out, length, type);
                File temp = getTempFile(url);
                // add() gives false when another connection is already writing this url's temp
                // file; this one then relays the source without caching it.
                if (!downloading.add(url)) {
                    try (InputStream in = conn.getInputStream()) {
                        copy(in, out, null);
                    }
                    return;
                }
                try {
                    long read;
                    try (InputStream in = conn.getInputStream(); OutputStream file = new FileOutputStream(temp)) {
                        read = copy(in, out, file);
                    }
                    // The file is renamed only when the copied byte count equals Content-Length,
                    // or when the length was unknown (-1); e.g. 1000 of 5000 bytes leaves the temp
                    // file as it is and trim does not run.
                    if (length < 0 || read == length) {
                        temp.renameTo(cached);
                        trim();
                    }
                } finally {
                    // Removed in finally so that a failed copy does not stop later connections
                    // from caching this url.
                    downloading.remove(url);
                }
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            // the client closed the stream or the source failed: the partial file stays
        }
    }

    private String readType(String url) throws IOException {
        File seg = getSegmentCacheFile(url);
        if (!seg.exists()) return null;
        // The whole segment file is read in a single read call; a short read just gives fewer
        // characters.
        byte[] bytes = new byte[(int) seg.length()];
        try (InputStream in = new FileInputStream(seg)) {
            int n = in.read(bytes);
            return n <= 0 ? null : new String(bytes, 0, n, "UTF-8");
        }
    }

    private static void writeHead(OutputStream out, long length, String type) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 200 OK\r\nConnection: close\r\n");
        if (length >= 0) head.append("Content-Length: ").append(length).append("\r\n");
        // The text "null" is skipped too, since that is what serve stores when the source gave no
        // type.
        if (type != null && !type.equals("null")) head.append("Content-Type: ").append(type).append("\r\n");
        out.write(head.append("\r\n").toString().getBytes("UTF-8"));
    }

    /** Copies in to out (and to file when given); a closed client ends the copy. */
    private static long copy(InputStream in, OutputStream out, OutputStream file) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            // The file gets each chunk before the client does, so bytes already read are kept even
            // if the write to the client fails.
            if (file != null) file.write(buffer, 0, n);
            total += n;
            out.write(buffer, 0, n);
        }
        out.flush();
        return total;
    }

    /** Drops the oldest complete files while the cache is over its size. */
    private synchronized void trim() {
        // The method is synchronized so two downloads finishing together do not list and delete
        // the same files at once.
        File[] files = cacheDir.listFiles();
        if (files == null) return;
        // Oldest modification time first, so the least recently written files go first; the total
        // counts every file in the directory.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File f : files) size += f.length();
        for (File f : files) {
            // The loop stops as soon as the total fits, e.g. a 100 MB limit with 130 MB present
            // deletes the oldest files until 100 MB or less is left.
            if (size <= maxCacheSize) break;
            // Temp and segment files of urls still loading are skipped, and their size stays in
            // the total.
            if (isDownloading(f)) continue;
            size -= f.length();
            f.delete();
        }
    }

    private boolean isDownloading(File f) {
        for (String u : downloading) {
            if (f.equals(getTempFile(u)) || f.equals(getSegmentCacheFile(u))) return true;
        }
        return false;
    }

    public static class CacheBuilder {
        private File cacheDir;
        private FileNameGenerator nameGenerator;
        /**
         * The default limit is 512 MB (512 × 1024 × 1024 bytes).
         */
        private long maxCacheSize = 512L * 1024 * 1024;

        public CacheBuilder(Context context) {
            File root = context.getExternalCacheDir();
            // The external cache dir is used when there is one, else the internal one; in both
            // cases files go in its video-cache subfolder.
            cacheDir = new File(root != null ? root : context.getCacheDir(), "video-cache");
            // The default name is the url's hashCode, so two urls with the same hash share one
            // cache file.
            nameGenerator = url -> String.valueOf(url.hashCode());
        }

        public CacheBuilder setFileNameGenerator(FileNameGenerator generator) {
            this.nameGenerator = generator;
            return this;
        }

        public CacheBuilder setMaxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public FileStore build() {
            try {
                return new FileStore(this);
            } catch (IOException e) {
                // If the server socket cannot be opened, build() throws this unchecked exception
                // instead of the IOException.
                throw new IllegalStateException(e);
            }
        }
    }
}
