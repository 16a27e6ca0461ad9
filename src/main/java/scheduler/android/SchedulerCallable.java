package scheduler.android;

import e9.g_2;

import java.util.concurrent.Callable;

public final class SchedulerCallable implements Callable {

    public static final SchedulerCallable INSTANCE = new SchedulerCallable();

    public SchedulerCallable() {
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        g_2 scheduler;
        scheduler = Schedulers.MAIN_THREAD;
        return Schedulers.MainHolder.HANDLER_SCHEDULER;
    }
}
