// Stand-in for ijkplayer's logger (not the real SDK): writes to android.util.Log.
package tv.danmaku.ijk.media.player.pragma;

import android.util.Log;

public final class DebugLog {
    private DebugLog() { }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }

    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
}
