/*
 * Loads content lists for a channel through ContentSdk and remembers the InfoLoader that served
 * each channel. loadInfo builds InfoParams with a fixed timeout and page size and a listener. Both
 * the success and the error result are moved onto the main thread through MainThreadHelper before
 * any state is touched or the callback runs. A single shared instance is reached through
 * getInstance.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.content.base.info.InfoListener;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;
import com.talratra.guang.content.core.ContentSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ContentInfoManager {
    /**
     * Maps each channel id to the InfoLoader from its most recent successful load. A later load
     * for the same channel replaces the entry. It is a plain HashMap with no synchronization.
     */
    private final Map<String, InfoLoader> loaders = new HashMap();

    /**
     * Returns the live map, not a copy, so changes made through it are seen by getLoader.
     */
    public static Map getLoaderMap(ContentInfoManager manager) {
        return manager.loaders;
    }

    public static ContentInfoManager getInstance(){
        return ContentInfoManager.SingletonHolder.getInstance();
    }

    /**
     * Returns null for any channel that has never completed a successful load.
     */
    public InfoLoader getLoader(String channelId) {
        return !loaders.containsKey(channelId) ? null : loaders.get(channelId);
    }

    /**
     * INSTANCE is created when this holder class is first initialized, on the first getInstance
     * call. JVM class initialization guarantees a single instance even when first calls happen
     * concurrently.
     */
    public static class SingletonHolder {
        private static final ContentInfoManager INSTANCE = new ContentInfoManager();

        private SingletonHolder() {}

        public static ContentInfoManager getInstance(){
            return INSTANCE;
        }
    }

    /**
     * request must not be null, because its fields are read immediately. ctx may be null, and the
     * callback is optional.
     */
    public void loadInfo(@Nullable Context ctx, final ContentRequest request, @Nullable final Function1<? super List<String>, Unit> callback) {
        InfoParams.Builder builder = InfoParams.newBuilder(request.channelId);
        builder.baiduSubChannelId(request.subChannelId);
        builder.requestTimeout(5000);
        builder.pageSize(20);
        InfoParams params = builder.listener(new InfoListener() {
            @Override
            public void onLoaded(@NonNull InfoLoader loader, @androidx.annotation.Nullable List<String> datas) {
                // The loader is stored before the callback runs, so getLoader already returns it
                // from inside the callback.
                MainThreadHelper.runOnMain(() -> storeLoader(request, loader, callback, datas));
            }

            @Override
            public void onError(String error) {
                // The error text is dropped. The callback gets null, the same value a success with
                // null data would deliver.
                MainThreadHelper.runOnMain(() -> {
                    if (callback != null) {
                        callback.invoke(null);
                    }
                });
            }

        }).build();
        ContentSdk.api().load(ctx, params);
    }

    private void storeLoader(ContentRequest request, InfoLoader loader, Function1<? super List<String>, Unit> callback, List<String> datas) {
        loaders.put(request.channelId, loader);
        if (callback != null) {
            callback.invoke(datas);
        }
    }
}
