package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Minimal factory for creating and binding views of a given item type.
 */
public interface ViewFactory<T> {

    /**
     * Creates a view for the given {@link Context}.
     */
    View createView(Context context);

    /**
     * Binds the given <code>item</code> at the given position.
     */
    void bindView(Context context, int position, T item);
}
