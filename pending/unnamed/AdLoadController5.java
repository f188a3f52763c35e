package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController5 extends AdLoaderChain implements Observer {
    public static final int MSG_LOADER_FINISHED = 1;
    private static final int MAX_LOADERS = 25;
    public static final int PRICE_UNSET = -1;
    public boolean bidFinished;
    public boolean loadFailed;
    public AdLoaderChain nextChain;
    private boolean cacheEnabled;
    public boolean loadSucceeded;
    private boolean destroyed;
    public ChainListener chainListener;
    private ChainTracker chainTracker;
    public boolean cacheLoading;
    public AdLoader currentLoader;
    private AdLoader cacheLoader;
    public boolean timedOut;
    private AdLoader lastActiveLoader;
    private boolean isInitialized = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler loaderHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            long currentTimeMillis = System.currentTimeMillis();
            if (message.what == 1) {
                AdLoader loader = (AdLoader) message.obj;
                loaderStates.put(loader, Boolean.TRUE);
                TraceLog.logInfo(AdLoadController5.this.logTag,
                        AdLoadController5.this.logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loader.getDetail().getPrice()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loader.getSource()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}), AdLoadController5.this.pricesUpdated);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075029L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    };
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    private double maxPrice = -1.0;
    public boolean callbackDispatched = false;

    public AdLoadController5(ItemInfo itemInfo) {
        super(itemInfo);
    }

    /**
     * Walks the loader chain from the head and returns the loader to use,
     * skipping {@code exclude}.
     */
    private AdLoader findBestLoader(AdLoader exclude) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = headLoader;
        AdLoader best = null;
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        while (true) {
            if (loader == null) {
                loader = best;
                break;
            }
            if (loader != exclude) {
                if (loader.isBidding() && loader.isPriceReady()) {
                    if (best == null && loader.price != null) {
                        break;
                    }
                    Double price = loader.price;
                    if (price != null && price > best.price) {
                        break;
                    }
                }
                if (loader.loadFinished && loader.loadSucceeded) {
                    if (best != null || loader.price == null) {
                        Double price = loader.price;
                        if (price != null && price > best.price) {
                            best = loader;
                        }
                    } else {
                        best = loader;
                    }
                }
            }
            loader = loader.getNextLoader();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /** True when every loader in the chain has finished without success. */
    private boolean isAllLoadFailed() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = headLoader;
        while (loader != null) {
            if (loader.isBidding() && loader.isPriceReady() && loader.isWaiting()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856075031L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            if (loader.loadFinished) {
                if (loader.loadSucceeded) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1704856075031L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return false;
                }
                loader = loader.getNextLoader();
                continue;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void startCacheLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        cacheLoading = true;
        TraceLog.logInfo(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
        startLoader(cacheLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
