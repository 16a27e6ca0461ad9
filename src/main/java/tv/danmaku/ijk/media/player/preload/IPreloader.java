package tv.danmaku.ijk.media.player.preload;

/**
 * Preloads the start of media urls ahead of playback. Tasks are keyed by url; status changes and
 * errors are reported through the listeners.
 */
public interface IPreloader {

    void init(int maxSize);

    void addTask(String url, int priority, long startTime);

    void removeTask(String url);

    int checkPreloadStatus(String url);

    void destroy();

    void setOnTaskStatusChangedListener(OnTaskStatusChangedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    interface OnTaskStatusChangedListener {
        void onTaskStatusChanged(IPreloader preloader, String url, int status);
    }

    interface OnErrorListener {
        /**
         * Returns true when the error was handled.
         */
        boolean onError(IPreloader preloader, int what, int extra);
    }
}
