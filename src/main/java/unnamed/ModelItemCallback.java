/*
 * Callback that is handed one selected item of a DebugModelItem subtype T.
 */
package unnamed;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public interface ModelItemCallback<T extends DebugModelItem> {
    void onItemSelected(T item);
}
