/*
 * Callable that returns the main-Looper HandlerScheduler from Schedulers.MainHolder; Schedulers
 * calls it once in its static initializer to set MAIN_THREAD.
 */
package scheduler.android;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class SchedulerCallable implements Callable {

    public static final SchedulerCallable INSTANCE = new SchedulerCallable();

    public SchedulerCallable() {
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Scheduler scheduler;
        scheduler = Schedulers.MAIN_THREAD;
        return Schedulers.MainHolder.HANDLER_SCHEDULER;
    }
}
