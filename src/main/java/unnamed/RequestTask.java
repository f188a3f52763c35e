/*
 * Collects the collaborators one request needs and hands itself to AdTaskScheduler to run. Each
 * getter returns the value from its setter or, when none was set, a default from the UpdateConfig
 * given at creation; most store that default, but getConverter reads it from config on every call.
 * One CallbackDispatcher built in the constructor backs both getDataSource and getResponseHandler,
 * and the setters for them swap its delegates instead of replacing it. executeDelayed must run
 * before cancel has any effect.
 */
package unnamed;

/**
 * build request task
 */
public class RequestTask {
    private AdInitializer callback;
    private ResourceLoader decoder;
    private BaseCheckTask converter;
    private ConditionChecker connectionPool;
    private CallbackDispatcher dataSource;
    private CacheStorage callbackExecutor;
    private Class<? extends DownloadTask> responseClass;
    private Class<? extends PreloadTask> errorClass;
    private RequestFilter retryPolicy;
    private AdDialogController cache;
    private AbstractDialogLauncher requestHandler;
    private AdDisplayTask encoder;
    private AbstractUpdateDaemon sink;
    private HttpRequest requestParams;
    private boolean executed;
    private UpdateConfig config;

    /**
     * Private, so instances come only from create or createWithConfig; the dispatcher starts wired
     * to the config's download listener and version checker.
     */
    private RequestTask(UpdateConfig config) {
        this.config = config;
        dataSource = new CallbackDispatcher();
        dataSource.setRequestCallback(config.getDownloadListener());
        dataSource.setTransferListener(config.getVersionChecker());
    }

    /**
     * Uses the shared UpdateConfig instance.
     */
    public static RequestTask create() {
        return createWithConfig(UpdateConfig.getInstance());
    }

    public static RequestTask createWithConfig(UpdateConfig config) {
        return new RequestTask(config);
    }

    public RequestTask setCallback(AdInitializer callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The first call without a set class stores the config's parser class, so later config changes
     * no longer reach this task.
     */
    public Class<? extends DownloadTask> getResponseClass() {
        if (responseClass == null) {
            responseClass = config.getParserClass();
        }
        return responseClass;
    }

    public CacheStorage getCallbackExecutor() {
        if (callbackExecutor == null) {
            callbackExecutor = config.getStatusListener();
        }
        return callbackExecutor;
    }

    public RequestTask setDecoder(ResourceLoader decoder) {
        this.decoder = decoder;
        return this;
    }

    /**
     * Unlike the other getters this does not store the default, so each call reads
     * config.getHttpManager() again.
     */
    public BaseCheckTask getConverter() {
        return converter == null ? config.getHttpManager() : converter;
    }

    public RequestTask setConverter(BaseCheckTask converter) {
        this.converter = converter;
        return this;
    }

    public ConditionChecker getConnectionPool() {
        if (connectionPool == null) {
            connectionPool = config.getNotifier();
        }
        return connectionPool;
    }

    public RequestTask setCache(AdDialogController cache) {
        this.cache = cache;
        return this;
    }

    /**
     * Attaches this task and the delay to the sink, a NoOpCallback if none was set, registers that
     * sink with the dispatcher, marks the task executed and submits it; the executed flag is what
     * lets cancel reach the sink later.
     */
    public void executeDelayed(long delayTime) {
        AbstractUpdateDaemon callback = getSink();
        callback.attachListener(this, delayTime);
        dataSource.setUpdateDaemon(callback);
        executed = true;
        AdTaskScheduler.getInstance().submitPreloadTask(this);
    }

    public RequestTask setResponseClass(Class<? extends DownloadTask> responseClass) {
        this.responseClass = responseClass;
        return this;
    }

    public AbstractDialogLauncher getRequestHandler() {
        if (requestHandler == null) {
            requestHandler = config.getPromptBuilder();
        }
        return requestHandler;
    }

    public AdDialogController getCache() {
        if (cache == null) {
            cache = config.getParser();
        }
        return cache;
    }

    public boolean isExecuted() {
        return executed;
    }

    public AdDisplayTask getEncoder() {
        if (encoder == null) {
            encoder = config.getIoHandler();
        }
        return encoder;
    }

    public RequestTask setRequestHandler(AbstractDialogLauncher requestHandler) {
        this.requestHandler = requestHandler;
        return this;
    }

    public RequestTask setSink(AbstractUpdateDaemon sink) {
        this.sink = sink;
        return this;
    }

    public RequestTask setEncoder(AdDisplayTask encoder) {
        this.encoder = encoder;
        return this;
    }

    /**
     * 走任务调度器
     */
    public void enqueue() {
        // Submits without touching the sink or the executed flag, so cancel does nothing for a
        // task started this way.
        AdTaskScheduler.getInstance().submitPreloadTask(this);
    }

    public RequestCallback getDataSource() {
        return dataSource;
    }

    public HttpRequest getRequestParams() {
        if (requestParams == null) {
            requestParams = config.getCheckEntity();
        }
        return requestParams;
    }

    public RequestTask setDataSource(RequestCallback source) {
        // A null source restores the config's download listener instead of clearing the delegate.
        if (source == null) {
            dataSource.setRequestCallback(config.getDownloadListener());
        } else {
            dataSource.setRequestCallback(source);
        }
        return this;
    }

    public final UpdateConfig getConfig() {
        return config;
    }

    public RequestTask setErrorClass(Class<? extends PreloadTask> errorClass) {
        this.errorClass = errorClass;
        return this;
    }

    /**
     * 获取配置回调接口
     */
    public AbstractUpdateDaemon getSink() {
        // The sink made here is kept, so the listener attached in executeDelayed and the one
        // cleared in cancel belong to the same object.
        if (sink == null) {
            sink = new NoOpCallback();
        }
        return sink;
    }

    public RequestTask setRequestParams(HttpRequest requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public AdInitializer getCallback() {
        if (callback == null) {
            callback = config.getCallback();
        }
        return callback;
    }

    public Class<? extends PreloadTask> getErrorClass() {
        if (errorClass == null) {
            errorClass = config.getServiceClass();
        }
        return errorClass;
    }

    public RequestTask setRetryPolicy(RequestFilter retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public ResourceLoader getDecoder() {
        if (decoder == null) {
            decoder = config.getUpdateParser();
        }
        return decoder;
    }

    public RequestTask setResponseHandler(TransferListener handler) {
        // As in setDataSource, null falls back to the config's version checker.
        if (handler == null) {
            dataSource.setTransferListener(config.getVersionChecker());
        } else {
            dataSource.setTransferListener(handler);
        }
        return this;
    }

    public RequestTask setConnectionPool(ConditionChecker connectionPool) {
        this.connectionPool = connectionPool;
        return this;
    }

    public RequestTask setCallbackExecutor(CacheStorage callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
        return this;
    }

    public void cancel() {
        // Before executeDelayed the sink may still be null, so cancel acts only after that call.
        if (executed) {
            sink.clearListener();
        }
    }

    public RequestTask setRequestBody(String requestBody) {
        // Replaces any existing request with a new one holding only this body, so headers, params
        // and a method set earlier are dropped.
        requestParams = new HttpRequest().setBody(requestBody);
        return this;
    }

    public RequestFilter getRetryPolicy() {
        if (retryPolicy == null) {
            retryPolicy = config.getInstaller();
        }
        return retryPolicy;
    }

    /**
     * Returns the same dispatcher as getDataSource, typed as a TransferListener.
     */
    public TransferListener getResponseHandler() {
        return dataSource;
    }
}
