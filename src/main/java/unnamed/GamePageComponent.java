/*
 * Base for parts attached to a FeedVideoView page, holding the page and its Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class GamePageComponent {
    public FeedVideoView mGamePage;
    private Application mApplication;

    public GamePageComponent(FeedVideoView mGamePage) {
        this.mGamePage = mGamePage;
        // The Application is captured now, so getApplication keeps working after destroy clears
        // mGamePage, while getActivity then returns null.
        this.mApplication = mGamePage.getActivity().getApplication();
    }

    public void destroy() {
        mGamePage = null;
    }

    public Activity getActivity() {
        return mGamePage != null ? mGamePage.getActivity() : null;
    }

    public Application getApplication() {
        return mApplication;
    }
}
