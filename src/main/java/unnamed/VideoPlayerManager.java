/*
 * Keeps one process-wide registry of MyVideoView instances keyed by string, plus a shared
 * PlayerConfig and a flag for playing on mobile networks. The manager and the config are both
 * created lazily with double-checked locking. Creating the manager reads the config, so initConfig
 * must run before the first getInstance call for a custom config to take effect.
 */
package unnamed;

import android.app.Application;

import java.util.LinkedHashMap;

import xyz.doikki.videoplayer.player.MyVideoView;

public class VideoPlayerManager {
    private static VideoPlayerManager instance;
    /**
     * Insertion order is kept. Because addVideoView removes an old entry before putting the new
     * one, a replaced key moves to the end.
     */
    private LinkedHashMap<String, MyVideoView> videoViews = new LinkedHashMap<>();
    /**
     * Evaluated when the instance is constructed; this calls getConfig and creates a default
     * config if none is set yet.
     */
    private boolean playOnMobileNetwork = getConfig().enableOrientation;
    private static PlayerConfig config;

    private VideoPlayerManager() {
    }

    public static PlayerConfig getConfig() {
        if (config == null)
            initConfig(null);
        return config;
    }

    /**
     * Only the first call made while the config is unset takes effect. A null argument installs
     * PlayerConfig.builder().build(), and later calls are ignored.
     */
    public static void initConfig(PlayerConfig config) {
        if (VideoPlayerManager.config == null) {
            synchronized (PlayerConfig.class) {
                if (VideoPlayerManager.config == null) {
                    VideoPlayerManager.config = config == null ? PlayerConfig.builder().build() : config;
                }
            }
        }
    }

    public static VideoPlayerManager getInstance() {
        if (instance == null) {
            synchronized (VideoPlayerManager.class) {
                if (instance == null) {
                    instance = new VideoPlayerManager();
                }
            }
        }
        return instance;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        this.playOnMobileNetwork = playOnMobileNetwork;
    }

    public MyVideoView getVideoView(String key) {
        return videoViews.get(key);
    }

    public void addVideoView(MyVideoView videoView, String key) {
        // A context that is not an Application only triggers a warning; the view is still stored.
        if (!(videoView.getContext() instanceof Application)) {
            AppLog.warn("The Context of this MyVideoView is not an Application Context," + "" +
                    "you must remove it after release,or it will lead to memory leek.");
        }
        MyVideoView release = getVideoView(key);
        // An existing view under the same key has lli1lI1l called on it and is removed before the
        // new one is stored.
        if (release != null) {
            release.lli1lI1l();
            removeVideoView(key);
        }
        videoViews.put(key, videoView);
    }

    public void removeVideoView(String key) {
        videoViews.remove(key);
    }

    public void releaseAndRemove(String key) {
        releaseVideo(key, true);
    }

    public void releaseVideo(String key, boolean remove) {
        // A key with no stored view does nothing; otherwise lli1lI1l runs on the view, and the
        // entry is removed only when remove is true.
        MyVideoView videoView = getVideoView(key);
        if (videoView != null) {
            videoView.lli1lI1l();
            if (remove)
                removeVideoView(key);
        }
    }

    public boolean isPlayOnMobileNetwork() {
        return playOnMobileNetwork;
    }

    public void clearVideoViews() {
        // Entries are dropped without lli1lI1l being called on any of them.
        videoViews.clear();
    }

    public boolean isPlaying(String key) {
        MyVideoView videoView = getVideoView(key);
        // A key with no stored view counts as not playing.
        if (videoView == null)
            return false;
        return videoView.I1ll1IIiIi();
    }

}
