/*
 * Exposes MAIN_THREAD, built once at class load by calling SchedulerCallable. MainHolder creates
 * the main-Looper Handler lazily, when it is first touched.
 */
package scheduler.android;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;

public final class Schedulers {
    public static final Scheduler MAIN_THREAD;

    static {
        SchedulerCallable callable = SchedulerCallable.INSTANCE;
        Scheduler scheduler;
        try {
            scheduler = (Scheduler) callable.call();
            // A null scheduler, or any throwable from the callable, is rethrown through
            // Exceptions.propagate and fails class initialization.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            throw Exceptions.propagate(th);
        }
        MAIN_THREAD = scheduler;
    }

    public static final class MainHolder {
        public static final HandlerScheduler HANDLER_SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
