/*
 * Keeps DownloadHandle items in a SparseArray keyed by each item's getId value. Callers can add,
 * look up, update state or byte range, and remove items. destroy and destroyAll take items out of
 * the map before calling release, so a released item is no longer stored.
 */
package unnamed;

import android.util.SparseArray;

public class ActiveItemMap<T extends DownloadHandle> {
    private final SparseArray<T> items = new SparseArray<>();

    public void destroyAll() {
        
        // The map is copied and cleared before any release runs, so it is already empty during the
        // loop and the loop walks the copy rather than the live map.
        SparseArray<T> items = this.items.clone();
        this.items.clear();
        for (int i = 0; i < items.size(); ++i) {
            int k = items.keyAt(i);
            T value = items.get(k);
            value.release();
        }
    }

    public void destroy(int id) {
        
        T remove = remove(id);
        if (remove == null) return;
        remove.release();
    }

    public void setItemState(int id, int state) {
        
        T item = get(id);
        if (item == null) return;
        item.setState(state);
        // Besides taking the given state, the item is always marked inactive.
        item.setActive(false);
    }

    public void put(T item) {
        
        // Any earlier item with the same id is dropped, so one id maps to at most one item.
        this.items.remove(item.getId());
        this.items.put(item.getId(), item);
    }

    public T get(int id) {
        
        return items.get(id);
    }

    public T remove(int id) {
        
        T item = get(id);
        if (item != null) {
            items.remove(id);
            return item;
        }
        return null;
    }

    public void updateItemRange(int id, int downloadedBytes, int sentBytes) {
        
        T item = get(id);
        if (item == null) return;
        // A range update always forces state 3 before the byte counts are stored; an unknown id is
        // ignored.
        item.setState(3);
        item.setRange(downloadedBytes, sentBytes);
    }

    public boolean contains(int id) {
        return get(id) != null;
    }
}
