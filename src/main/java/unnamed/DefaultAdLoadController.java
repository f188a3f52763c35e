/*
 * Holds one chain's ad slots and starts each slot's loader at most once. A loader's result may go
 * out only after every unfinished slot with a lower retryCount has finished. setAdLoaders replaces
 * the slots. reload and onAdStarted start any loader not yet started. onAdFinished marks a slot
 * loaded, and loadAd drops the slot of a shown ad. clear, cancel and destroy all forget both the
 * slots and the started loaders.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Starts the loaders of a list-built chain, tier by tier (AdSlotState.retryCount is the eCPM tier the list gave),
 * and lets a loader's result through once every loader of a higher tier has finished.
 */
public class DefaultAdLoadController implements AdLoadController3 {
    private final AdLoaderChain2 chain;
    private final List<AdSlotState> ads = new ArrayList<>();
    /**
     * Loaders already started; until clear() this set makes repeated reloads harmless.
     */
    private final Set<AdLoader> started = new HashSet<>();
    private String logTag;
    private String logPrefix;

    public DefaultAdLoadController(AdLoaderChain2 chain) {
        this.chain = chain;
    }

    @Override
    public void setAdLoaders(List<AdSlotState> list) {
        ads.clear();
        if (list != null) {
            ads.addAll(list);
        }
    }

    @Override
    public void reload() {
        for (AdSlotState state : ads) {
            // add returns false for a loader already started, so it is never restarted; a slot
            // without a loader is skipped.
            if (state.adLoader != null && started.add(state.adLoader)) {
                TraceLog.debug(logTag, logPrefix + state.adLoader.getName());
                state.adLoader.start();
            }
        }
    }

    @Override
    public void onAdStarted(AdLoader loader, int readyCount) {
        reload();
    }

    @Override
    public void onAdFinished(AdLoader loader, boolean shown) {
        AdSlotState state = find(loader);
        if (state != null) {
            state.loaded.set(true);
        }
    }

    @Override
    public void loadAd(AdLoader loader, boolean shown) {
        if (shown) {
            // find gives null for an unknown loader; remove(null) then matches nothing and the
            // list stays as it is.
            ads.remove(find(loader));
        }
    }

    @Override
    public boolean tryLoadNext(AdLoader loader) {
        AdSlotState own = find(loader);
        // An unknown loader counts as the lowest tier, so it waits for every unfinished slot.
        // Example: slots of tier 0 (loading) and tier 1; the tier 1 loader gets false until slot 0
        // is marked loaded, then true.
        int tier = own == null ? Integer.MAX_VALUE : own.retryCount;
        for (AdSlotState state : ads) {
            if (state.retryCount < tier && !state.loaded.get()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isHigherPriority(AdLoader current, AdLoader other) {
        // Only a strictly higher eCPM wins; on a tie the current loader stays ahead.
        return other.getEcpm() > current.getEcpm();
    }

    @Override
    public boolean isActive() {
        return !ads.isEmpty();
    }

    @Override
    public String describeLoader(AdLoader loader) {
        AdSlotState state = find(loader);
        // For example "2/true" for a finished tier 2 slot.
        return state == null ? "" : state.retryCount + "/" + state.loaded.get();
    }

    @Override
    public void setTags(String logTag, String logPrefix, String tag) {
        this.logTag = logTag;
        this.logPrefix = logPrefix;
    }

    @Override
    public void clear() {
        ads.clear();
        started.clear();
    }

    @Override
    public void cancel() {
        clear();
    }

    @Override
    public void destroy() {
        clear();
    }

    private AdSlotState find(AdLoader loader) {
        for (AdSlotState state : ads) {
            if (state.adLoader == loader) {
                return state;
            }
        }
        return null;
    }
}
