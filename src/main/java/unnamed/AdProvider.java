/*
 * Describes an ad platform by priority, minimum version and name, plus an availability check whose
 * result arrives through a LoadCallback.
 */
package unnamed;

import android.content.Context;

public interface AdProvider extends AppContextProvider {
	public int getPriority(Context context);

	public int getMinVersion(Context context);

	public void checkAvailable(Context context, LoadCallback<Boolean> callback);

	public String getPlatformName();
}
