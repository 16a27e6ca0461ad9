package scheduler.android;

import android.os.Handler;
import android.os.Looper;

import e9.g_2;

import t9.b_2;

public final class Schedulers {
    public static final g_2 MAIN_THREAD;

    static {
        SchedulerCallable callable = SchedulerCallable.INSTANCE;
        g_2 scheduler;
        try {
            scheduler = (g_2) callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            throw b_2.b(th);
        }
        MAIN_THREAD = scheduler;
    }

    public static final class MainHolder {
        public static final HandlerScheduler HANDLER_SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
