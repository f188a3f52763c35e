/*
 * Maps a URL to a file under a local directory tree by matching file names against the URL's path.
 * The path is extracted without its leading slash. The tree is then walked depth first, and the
 * first file whose name ends the path is returned.
 */
package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class LocalFileResolver {
    private static volatile LocalFileResolver instance;

    /**
     * Double-checked locking on a volatile field, so only one instance is created even under
     * concurrent first calls.
     */
    public static LocalFileResolver getInstance() {
        if (instance == null) {
            synchronized (LocalFileResolver.class) {
                if (instance == null) {
                    instance = new LocalFileResolver();
                }
            }
        }
        return instance;
    }

    public String extractUrlPath(String urlString) {
        String path = "";
        try {
            URL url = new URL(urlString);
            path = url.getPath();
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

    public File findMatchingFile(File fileOrDirectory, String urlPath) {
        String urlFileName = extractUrlPath(urlPath);
        if (fileOrDirectory.isDirectory()) {
            // Subdirectories are searched before later siblings, so the first match in listing
            // order wins.
            for (File file : fileOrDirectory.listFiles()) {
                if (file.isDirectory()) {
                    File directoryResult = findMatchingFile(file, urlPath);
                    if (directoryResult != null) {
                        return directoryResult;
                    }
                } else if (urlFileName.endsWith(file.getName())) {
                    return file;
                }
            }
        } else if (urlFileName.endsWith(fileOrDirectory.getName())) {
            return fileOrDirectory;
        }
        return null;
    }
}
