/*
 * Adapts an Android Handler to RxJava's Scheduler. Each task is wrapped in a ScheduledRunnable and
 * posted as a delayed asynchronous Message to that Handler's Looper. Direct scheduling posts
 * straight to the handler. HandlerWorker tags its messages with itself, so one dispose call
 * removes every pending task it posted. Throwables from a task go to RxJavaPlugins.onError instead
 * of out of the Looper.
 */
package scheduler.android;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final Disposable scheduleDirect(Runnable runnable, long j, TimeUnit timeUnit) {
        Objects.requireNonNull(runnable, "run == null");
        Objects.requireNonNull(timeUnit, "unit == null");
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
        Message obtain = Message.obtain(this.handler, scheduledRunnable);
        // Asynchronous messages are not held back by the Looper's synchronization barriers.
        // setAsynchronous needs API 22, hence the lint suppression.
        obtain.setAsynchronous(true);
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));
        return scheduledRunnable;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        // Every worker created by this scheduler posts asynchronous messages.
        return new HandlerWorker(this.handler, true);
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public volatile boolean disposed;
        public final Runnable runnable;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public final void dispose() {
            // Removes the task only if it has not started yet; a task that is already running is
            // not interrupted.
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } catch (Throwable th) {
                RxJavaPlugins.onError(th);
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final boolean async;
        public final Handler handler;
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean z) {
            this.handler = handler;
            this.async = z;
        }

        @Override
        @SuppressLint({"NewApi"})
        public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
            EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
            Objects.requireNonNull(runnable, "run == null");
            Objects.requireNonNull(timeUnit, "unit == null");
            if (this.disposed) {
                return emptyDisposable;
            }
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
            Message obtain = Message.obtain(this.handler, scheduledRunnable);
            // Tagging the message with the worker lets dispose remove all of its pending messages
            // in one call.
            obtain.obj = this;
            if (this.async) {
                obtain.setAsynchronous(true);
            }
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));
            // Checks the flag again after posting, because a dispose that raced in between may
            // have missed this message. In that case the message is removed here and an empty
            // disposable is returned.
            if (!this.disposed) {
                return scheduledRunnable;
            }
            this.handler.removeCallbacks(scheduledRunnable);
            return emptyDisposable;
        }

        @Override
        public final void dispose() {
            // The flag is set before removal so that a concurrent schedule sees it in its
            // post-send check.
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
