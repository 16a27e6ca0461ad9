/*
 * Wraps a native preload engine. init creates the native instance with a capacity, and addTask and
 * removeTask check their arguments and pass them to it. A map keyed by URL mirrors the accepted
 * tasks and their status. Failures found in Java are posted as error messages to an EventHandler
 * bound to a looper, which calls the error listener on that thread. Status-change messages update
 * the task's map entry and then notify the status listener. init must succeed before any task
 * call, and destroy clears the map and resets the inited flag.
 */
package tv.danmaku.ijk.media.player.preload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import tv.danmaku.ijk.media.player.pragma.DebugLog;

public class IjkPreloader implements IPreloader {
    private static final String TAG = IjkPreloader.class.getSimpleName();

    private static final int IJK_PRELOADER_MSG_NOP = 0;
    private static final int IJK_PRELOADER_MSG_ERROR = 100;
    private static final int IJK_PRELOADER_MSG_INFO = 200;
    private static final int IJK_PRELOADER_MSG_ADD_TASK = 1;
    private static final int IJK_PRELOADER_MSG_REMOVE_TASK = 2;
    private static final int IJK_PRELOADER_MSG_GET_TASK = 3;
    private static final int IJK_PRELOADER_MSG_TASK_STATUS_CHANGED = 4;

    private static final int IJK_PRELOADER_ERROR_UNKNOW = -1;

    private static final int IJK_PRELOADER_ERROR_NOT_INIT = -1000;
    private static final int IJK_PRELOADER_ERROR_FULL = -999;
    private static final int IJK_PRELOADER_ERROR_EMPTY = -998;
    private static final int IJK_PRELOADER_ERROR_INIT = -997;
    private static final int IJK_PRELOADER_ERROR_ADD_TASK = -996;
    private static final int IJK_PRELOADER_ERROR_REMOVE_TASK = -995;
    private static final int IJK_PRELOADER_ERROR_GET_TASK = -994;
    private static final int IJK_PRELOADER_ERROR_DESTROY = -993;

    private static final int IJK_PRELOADER_ERROR_OOM = -1994;
    private static final int IJK_PRELOADER_ERROR_IO = -1995;

    private static final int IJK_PRELOADER_ERROR_ILLEGAL_STATE = -1998;
    private static final int IJK_PRELOADER_ERROR_ILLEGAL_OPERATION = -1999;
    private static final int IJK_PRELOADER_ERROR_INVALID_ARGUMENT = -2000;

    /**
     * Read by EventHandler: while it is 0, every incoming message is dropped.
     */
    private int nativeHandle = 0;

    private EventHandler mEventHandler;
    /**
     * Keyed by URL. Its size is what addTask checks against mMaxSize, and an entry is added only
     * after the native call accepted the task.
     */
    private HashMap<String, LoadTask> mPreloadMap;

    /**
     * volatile, so a value written by init or destroy on one thread is seen by task calls on
     * another.
     */
    private volatile boolean mInited = false;
    private int mMaxSize = 0;

    private OnTaskStatusChangedListener mOnPreloaderListener;
    private OnErrorListener mOnErrorListener;

    static {
        System.loadLibrary("ijkffmpeg");
        System.loadLibrary("ijksdl");
        System.loadLibrary("ijkplayer");
    }

    /**
     * Binds events to the calling thread's looper if it has one, otherwise to the main looper.
     * With neither, mEventHandler stays null and postEvent drops every event.
     */
    public IjkPreloader() {
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }

        mPreloadMap = new HashMap<>(3);
    }

    @Override
    public void init(int maxSize) {
        // Rejects 0 and negatives before any native work, so mInited stays false and later task
        // calls fail with NOT_INIT.
        if (maxSize < 1) {
            DebugLog.e(TAG, "init: failed, invalid argument, maxSize < 1.");
            postEventError(IJK_PRELOADER_ERROR_INIT, IJK_PRELOADER_ERROR_INVALID_ARGUMENT);
            return;
        }

        // A negative native result is passed on as the error's extra. Capacity and the flag are
        // set only after success.
        int ret = createInstance(maxSize);
        if (ret < 0) {
            DebugLog.e(TAG, "init: native createInstance failed");
            postEventError(IJK_PRELOADER_ERROR_INIT, ret);
            return;
        }

        mMaxSize = maxSize;
        mInited = true;
    }

    @Override
    public void addTask(String url, int priority, long startTime) {
        if (!mInited) {
            DebugLog.e(TAG, "addTask: failed, not init.");
            postEventError(IJK_PRELOADER_ERROR_ADD_TASK, IJK_PRELOADER_ERROR_NOT_INIT);
            return;
        }

        // Priority must be 0, 1 or 2 and startTime must not be negative. A null or empty URL also
        // fails here.
        if (TextUtils.isEmpty(url) || priority < 0 || priority > 2 || startTime < 0) {
            DebugLog.e(TAG, "addTask: failed, invalid argument.");
            postEventError(IJK_PRELOADER_ERROR_ADD_TASK, IJK_PRELOADER_ERROR_INVALID_ARGUMENT);
            return;
        }

        // Capacity is counted on the Java map. With maxSize 3 and three tasks held, a fourth call
        // posts FULL without reaching native code.
        if (mPreloadMap.size() >= mMaxSize) {
            DebugLog.e(TAG, "addTask: failed, loader already full.");
            postEventError(IJK_PRELOADER_ERROR_ADD_TASK, IJK_PRELOADER_ERROR_FULL);
            return;
        }

        // A native failure is only logged: no error event is posted and the map is unchanged.
        int ret = nativeAddTask(url, priority, startTime);
        if (ret < 0) {
            DebugLog.e(TAG, "addTask: native nativeAddTask failed.");
            return;
        }

        // Adding a URL that is already held replaces its entry and resets its status to 0.
        mPreloadMap.put(url, new LoadTask(priority, startTime));
    }

    @Override
    public void removeTask(String url) {
        if (!mInited) {
            DebugLog.e(TAG, "removeTask: failed, not init.");
            postEventError(IJK_PRELOADER_ERROR_REMOVE_TASK, IJK_PRELOADER_ERROR_NOT_INIT);
            return;
        }

        if (TextUtils.isEmpty(url)) {
            DebugLog.e(TAG, "removeTask: failed, invalid argument.");
            postEventError(IJK_PRELOADER_ERROR_REMOVE_TASK, IJK_PRELOADER_ERROR_INVALID_ARGUMENT);
            return;
        }

        // The map entry is removed only when native removal succeeds; otherwise the task stays
        // listed.
        int ret = nativeRemoveTask(url);
        if (ret < 0) {
            DebugLog.e(TAG, "removeTask: native nativeRemoveTask failed.");
            return;
        }

        mPreloadMap.remove(url);
    }

    @Override
    public int checkPreloadStatus(String url) {
        // Returns -1 when not inited, when the map is empty or when the URL is empty. Returns 0
        // for an unknown URL, the same value a newly added task holds.
        if (!mInited) {
            DebugLog.e(TAG, "removeTask: failed, not init.");
            return -1;
        }

        if (mPreloadMap == null || mPreloadMap.isEmpty()) {
            DebugLog.e(TAG, "removeTask: failed, map is empty.");
            return -1;
        }

        if (TextUtils.isEmpty(url)) {
            DebugLog.e(TAG, "removeTask: failed, invalid argument.");
            return -1;
        }

        LoadTask task = mPreloadMap.get(url);
        if (task == null) {
            return 0;
        } else {
            return task.status;
        }
    }

    @Override
    public void destroy() {
        // The map is cleared and the flag reset even when native destruction fails, so task calls
        // fail as not inited until init runs again.
        int ret = destroyInstance();
        if (ret < 0) {
            DebugLog.e(TAG, "destroy: native destroyInstance failed");
        }

        mPreloadMap.clear();
        mInited = false;
    }

    @Override
    public final void setOnTaskStatusChangedListener(OnTaskStatusChangedListener listener) {
        mOnPreloaderListener = listener;
    }

    /**
     * Reads the field once into a local, so a concurrent setter cannot null it between the check
     * and the call.
     */
    protected final void notifyOnTaskStatusChanged(String url, int status) {
        OnTaskStatusChangedListener listener = mOnPreloaderListener;
        if (listener != null) {
            listener.onTaskStatusChanged(this, url, status);
        }
    }

    @Override
    public final void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    /**
     * Returns false when no listener is set; otherwise returns the listener's own result.
     */
    protected final boolean notifyOnError(int what, int extra) {
        OnErrorListener listener = mOnErrorListener;
        return listener != null && listener.onError(this, what, extra);
    }

    /**
     * Forwards its arguments unchanged to postEvent, so the event is handled on the handler's
     * looper rather than on the calling thread.
     */
    private void postEventFromNative(int what, int arg1, int arg2, Object obj) {
        postEvent(what, arg1, arg2, obj);
    }

    private void postEventError(int what, int extra) {
        postEvent(IJK_PRELOADER_MSG_ERROR, what, extra, null);
    }

    /**
     * Without a handler the event is dropped.
     */
    private void postEvent(int what, int arg1, int arg2, Object obj) {
        if (mEventHandler != null) {
            Message msg = mEventHandler.obtainMessage(what, arg1, arg2, obj);
            mEventHandler.sendMessage(msg);
        }
    }

    /**
     * Updates only URLs already in the map. A status for an unknown URL is logged and discarded.
     */
    private void changeTaskStatus(String url, int status) {
        if (TextUtils.isEmpty(url)) {
            DebugLog.e(TAG, "changeTaskStatus: failed, url is null");
            return;
        }

        LoadTask task = mPreloadMap.get(url);
        if (task == null) {
            DebugLog.e(TAG, "changeTaskStatus: failed, url:" + url + ", status:" + status);
            return;
        }

        task.status = status;
    }

    private native int createInstance(int maxSize);
    private native int nativeAddTask(String url, int priority, long startTime);
    private native int nativeRemoveTask(String url);
    private native int destroyInstance();

    private static class EventHandler extends Handler {
        /**
         * Held weakly, so a queued message does not keep the preloader alive.
         */
        private final WeakReference<IjkPreloader> mWeakPlayer;

        public EventHandler(IjkPreloader preloader, Looper looper) {
            super(looper);
            mWeakPlayer = new WeakReference<>(preloader);
        }

        @Override
        public void handleMessage(Message msg) {
            IjkPreloader preloader = mWeakPlayer.get();
            // Messages are dropped if the preloader was collected or nativeHandle is still 0.
            if (preloader == null || preloader.nativeHandle == 0) {
                DebugLog.w(TAG, "IjkPreloader went away with unhandled events");
                return;
            }

            switch (msg.what) {
                case IJK_PRELOADER_MSG_ERROR: {
                    preloader.notifyOnError(msg.arg1, msg.arg2);
                    return;
                }

                case IJK_PRELOADER_MSG_NOP: {
                    return;
                }

                case IJK_PRELOADER_MSG_TASK_STATUS_CHANGED: {
                    // obj carries the URL and arg1 the new status. The map is updated first, so a
                    // listener that calls checkPreloadStatus sees the new value.
                    preloader.changeTaskStatus((String) msg.obj, msg.arg1);
                    preloader.notifyOnTaskStatusChanged((String) msg.obj, msg.arg1);
                    return;
                }

                default:
                    DebugLog.e(TAG, "Unknown message type " + msg.what);
            }
        }
    }

    private static class LoadTask {
        int status;
        int priority;
        long startTime;

        public LoadTask() {
            this(0, 0);
        }

        public LoadTask(int priority) {
            this(priority, 0);
        }

        public LoadTask(int priority, long startTime) {
            // Status starts at 0, the same value checkPreloadStatus returns for unknown URLs.
            this.status = 0;
            this.priority = priority;
            this.startTime = startTime;
        }
    }
}
