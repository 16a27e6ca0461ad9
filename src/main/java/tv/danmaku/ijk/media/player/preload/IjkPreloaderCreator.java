/*
 * Hands out one shared preloader, created on first getInstance through a holder class.
 * destroyInstance destroys it but keeps the object for a later init.
 */
package tv.danmaku.ijk.media.player.preload;

public class IjkPreloaderCreator {

    private IjkPreloaderCreator() {
    }

    public static IPreloader getInstance() {
        return IjkPreloaderHolder.INSTANCE;
    }

    public static void destroyInstance() {
        IjkPreloaderHolder.INSTANCE.destroy();
    }

    private static class IjkPreloaderHolder {
        private static final IPreloader INSTANCE = new IjkPreloader();
    }

}
