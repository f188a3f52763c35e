/*
 * Holds the pluggable components of an update flow: checker, prompt and download dialogs, parsers,
 * installer filter, service classes, request entity and executor. A shared instance comes from
 * getInstance, and newInstance creates an independent one. Setters return this so calls can be
 * chained, and most getters create a default the first time they are read when nothing was set.
 * The download listener and version checker have no default and may be null. The update parser and
 * check entity must be supplied before use, or their getters throw.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UpdateConfig {
    /**
     * Created lazily by getInstance and shared by all callers of it, but not by objects made with
     * newInstance.
     */
    private static UpdateConfig instance;
    private ConditionChecker notifier;
    private BaseCheckTask httpManager;
    private AbstractDialogLauncher promptBuilder;
    private RequestCallback downloadListener;
    private CacheStorage statusListener;
    private AdInitializer callback;
    private HttpRequest checkEntity;
    private AdDisplayTask ioHandler;
    private ExecutorService executor;
    private AdDialogController parser;
    private ResourceLoader updateParser;
    private TransferListener versionChecker;
    private RequestFilter installer;
    private Class<? extends DownloadTask> parserClass;
    private Class<? extends PreloadTask> serviceClass;

    public static UpdateConfig newInstance() {
        return new UpdateConfig();
    }

    public static UpdateConfig getInstance() {
        if (null == instance) {
            instance = new UpdateConfig();
        }
        return instance;
    }

    /**
     * Static switch on UpdateLog, so it affects logging for every UpdateConfig, not only one
     * instance.
     */
    public static void setDebug(boolean isDebug) {
        UpdateLog.enabled = isDebug;
    }

    public UpdateConfig setNotifier(ConditionChecker notifier) {
        this.notifier = notifier;
        return this;
    }

    public BaseCheckTask getHttpManager() {
        // This lazy pattern repeats across the getters. The first read stores a default instance
        // in the field, later reads return that same object, and a setter replaces it at any time.
        if (null == httpManager) {
            httpManager = new ApkUpdateVerifier();
        }
        return httpManager;
    }

    public AbstractDialogLauncher getPromptBuilder() {
        if (null == promptBuilder) {
            promptBuilder = new InstallPromptDialog();
        }
        return promptBuilder;
    }

    public RequestCallback getDownloadListener() {
        // No default is created here, so callers must handle null when no listener was set.
        return downloadListener;
    }

    public CacheStorage getStatusListener() {
        if (statusListener == null) {
            statusListener = new DefaultStatusListener();
        }
        return statusListener;
    }

    public UpdateConfig setCallback(AdInitializer callback) {
        this.callback = callback;
        return this;
    }

    public UpdateConfig setCheckEntity(HttpRequest entity) {
        this.checkEntity = entity;
        return this;
    }

    public UpdateConfig setIoHandler(AdDisplayTask ioHandler) {
        this.ioHandler = ioHandler;
        return this;
    }

    public UpdateConfig setPromptBuilder(AbstractDialogLauncher promptBuilder) {
        this.promptBuilder = promptBuilder;
        return this;
    }

    public AdInitializer getCallback() {
        if (callback == null) {
            callback = new DefaultCallback();
        }
        return callback;
    }

    public UpdateConfig setParser(AdDialogController parser) {
        this.parser = parser;
        return this;
    }

    public ExecutorService getExecutor() {
        if (null == executor) {
            // Created once with two threads and reused, so at most two submitted tasks run at the
            // same time.
            executor = Executors.newFixedThreadPool(2);
        }
        return executor;
    }

    public UpdateConfig setUpdateParser(ResourceLoader updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateConfig setUrl(String url) {
        // Replaces any entity set earlier with a new HttpRequest whose body is the URL. That body
        // is what getCheckEntity validates.
        this.checkEntity = new HttpRequest().setBody(url);
        return this;
    }

    public UpdateConfig setStatusListener(CacheStorage statusListener) {
        this.statusListener = statusListener;
        return this;
    }

    public AdDialogController getParser() {
        if (null == parser) {
            parser = new UpdateDialog();
        }
        return parser;
    }

    public Class<? extends PreloadTask> getServiceClass() {
        if (serviceClass == null) {
            serviceClass = HttpUpdateDownloader.class;
        }
        return serviceClass;
    }

    public UpdateConfig setServiceClass(Class<? extends PreloadTask> serviceClass) {
        this.serviceClass = serviceClass;
        return this;
    }

    public AdDisplayTask getIoHandler() {
        if (null == ioHandler) {
            ioHandler = new AdDownloadDialog();
        }
        return ioHandler;
    }

    public UpdateConfig setParserClass(Class<? extends DownloadTask> parserClass) {
        this.parserClass = parserClass;
        return this;
    }

    public ResourceLoader getUpdateParser() {
        if (null == updateParser) {
            // No default exists for the update parser, so reading it before setUpdateParser fails
            // immediately.
            throw new IllegalStateException("update parser is null");
        }
        return updateParser;
    }

    public UpdateConfig setVersionChecker(TransferListener versionChecker) {
        this.versionChecker = versionChecker;
        return this;
    }

    public RequestFilter getInstaller() {
        if (null == installer) {
            installer = new AppVersionFilter();
        }
        return installer;
    }

    public TransferListener getVersionChecker() {
        // Returns null unless setVersionChecker was called, since no default is created.
        return versionChecker;
    }

    public UpdateConfig setDownloadListener(RequestCallback downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    public UpdateConfig setHttpManager(BaseCheckTask httpManager) {
        this.httpManager = httpManager;
        return this;
    }

    public UpdateConfig setInstaller(RequestFilter installer) {
        this.installer = installer;
        return this;
    }

    public ConditionChecker getNotifier() {
        if (null == notifier) {
            notifier = new WifiOnlyChecker();
        }
        return notifier;
    }

    public Class<? extends DownloadTask> getParserClass() {
        if (parserClass == null) {
            parserClass = DefaultUpdateService.class;
        }
        return parserClass;
    }

    public HttpRequest getCheckEntity() {
        // Throws when no entity was set or its body is null or empty. That makes setUrl or
        // setCheckEntity with a non-empty body a precondition for this getter.
        if (checkEntity == null || TextUtils.isEmpty(checkEntity.getBody())) {
            throw new IllegalArgumentException("Do not set url in CheckEntity");
        }
        return checkEntity;
    }
}
