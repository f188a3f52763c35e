/*
 * Declares a single hook for supplying a view, which may be null.
 */
package unnamed

import android.view.View

interface ViewProvider {

    fun provideView(): View?
}
