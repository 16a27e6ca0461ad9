package scheduler.android;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import e9.g_2;

import i9.c_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends g_2 {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final f9.b_2 c(Runnable runnable, long j, TimeUnit timeUnit) {
        Objects.requireNonNull(runnable, "run == null");
        Objects.requireNonNull(timeUnit, "unit == null");
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
        Message obtain = Message.obtain(this.handler, scheduledRunnable);
        obtain.setAsynchronous(true);
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));
        return scheduledRunnable;
    }

    @Override
    public final g_2.b_2 a() {
        return new HandlerWorker(this.handler, true);
    }

    public static final class ScheduledRunnable implements Runnable, f9.b_2 {
        public final Handler handler;
        public volatile boolean disposed;
        public final Runnable runnable;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public final void dispose() {
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } catch (Throwable th) {
                u9.a_2.a(th);
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }

    public static final class HandlerWorker extends g_2.b_2 {
        public final boolean async;
        public final Handler handler;
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean z) {
            this.handler = handler;
            this.async = z;
        }

        @Override
        @SuppressLint({"NewApi"})
        public final f9.b_2 c(Runnable runnable, long j, TimeUnit timeUnit) {
            c_2 emptyDisposable = c_2.INSTANCE;
            Objects.requireNonNull(runnable, "run == null");
            Objects.requireNonNull(timeUnit, "unit == null");
            if (this.disposed) {
                return emptyDisposable;
            }
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
            Message obtain = Message.obtain(this.handler, scheduledRunnable);
            obtain.obj = this;
            if (this.async) {
                obtain.setAsynchronous(true);
            }
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));
            if (!this.disposed) {
                return scheduledRunnable;
            }
            this.handler.removeCallbacks(scheduledRunnable);
            return emptyDisposable;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
