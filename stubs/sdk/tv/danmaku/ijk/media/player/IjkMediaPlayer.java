// Stand-in for ijkplayer (not the real SDK): an IMediaPlayer over android.media.MediaPlayer, so no
// native ijk/ffmpeg libraries are needed. Options are kept; only "seek-at-start" has an effect
// (a seek once prepared). Listener calls are forwarded with this player as the source; the
// sample aspect ratio reported with a size change is always 1:1.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Each call goes to one android.media.MediaPlayer, so listeners receive MediaPlayer's error and
 * info codes, not ijkplayer's.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_PLAYER = 4;
    /** FourCC of the 32-bit RGBX overlay format ("RV32"). */
    public static final int SDL_FCC_RV32 = ('R') | ('V' << 8) | ('3' << 16) | ('2' << 24);

    private final MediaPlayer player = new MediaPlayer();
    private final Map<String, Object> options = new HashMap<>();

    public IjkMediaPlayer() { }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setSpeed(float speed) {
        try {
            PlaybackParams params = player.getPlaybackParams();
            player.setPlaybackParams(params.setSpeed(speed));
        } catch (RuntimeException e) {
            Log.w("IjkMediaPlayer", "setSpeed failed: " + e);
        }
    }

    @Override public void setDataSource(Context context, Uri uri) throws IOException { player.setDataSource(context, uri); }
    @Override public void prepareAsync() { player.prepareAsync(); }
    @Override public void start() { player.start(); }
    @Override public void pause() { player.pause(); }
    @Override public void stop() { player.stop(); }
    @Override public void reset() { player.reset(); }
    @Override public void release() { player.release(); }
    @Override public void seekTo(long msec) { player.seekTo(msec, MediaPlayer.SEEK_CLOSEST); }
    @Override public long getDuration() { return player.getDuration(); }
    @Override public long getCurrentPosition() { return player.getCurrentPosition(); }
    @Override public boolean isPlaying() { return player.isPlaying(); }
    @Override public void setSurface(Surface surface) { player.setSurface(surface); }
    @Override public void setVolume(float left, float right) { player.setVolume(left, right); }
    @Override public void setLooping(boolean looping) { player.setLooping(looping); }
    @Override public boolean isLooping() { return player.isLooping(); }

    @Override
    public void setOnPreparedListener(final OnPreparedListener l) {
        player.setOnPreparedListener(l == null ? null : mp -> {
            Object seek = options.get(OPT_CATEGORY_PLAYER + ":seek-at-start");
            // The option only works when a prepared listener is set, since it is read inside that
            // callback.
            if (seek instanceof Long && (Long) seek > 0) player.seekTo((Long) seek, MediaPlayer.SEEK_CLOSEST);
            l.onPrepared(this);
        });
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener l) {
        player.setOnCompletionListener(l == null ? null : mp -> l.onCompletion(this));
    }

    @Override
    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener l) {
        player.setOnBufferingUpdateListener(l == null ? null : (mp, percent) -> l.onBufferingUpdate(this, percent));
    }

    @Override
    public void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener l) {
        player.setOnVideoSizeChangedListener(l == null ? null : (mp, w, h) -> l.onVideoSizeChanged(this, w, h, 1, 1));
    }

    @Override
    public void setOnErrorListener(final OnErrorListener l) {
        player.setOnErrorListener(l == null ? null : (mp, what, extra) -> l.onError(this, what, extra));
    }

    @Override
    public void setOnInfoListener(final OnInfoListener l) {
        // MediaPlayer reports codes 3, 701 and 702, but never 10001 or 10008.
        player.setOnInfoListener(l == null ? null : (mp, what, extra) -> l.onInfo(this, what, extra));
    }
}
