/*
 * Stand-in for ijkplayer's track info (tv.danmaku.ijk.media.player.misc), which no registry
 * serves: the track type of the platform player's track (1 video, 2 audio, ...).
 */
package tv.danmaku.ijk.media.player.misc;

public class IjkTrackInfo {
    private final int trackType;

    public IjkTrackInfo(int trackType) {
        this.trackType = trackType;
    }

    public int getTrackType() {
        return trackType;
    }
}
