/*
 * Turns callback-style code into a Completable. For each subscriber it creates an Emitter, hands
 * it to the observer through onSubscribe, and only then runs the source with it. The Emitter is an
 * AtomicReference that holds the resource the source registered. Completion, error and dispose
 * each swap DISPOSED into that reference, so only the first of them takes effect. A terminal event
 * tells the observer first and then disposes the previously held resource.
 */
package reactive;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallbackCompletable extends Completable {
    public final CompletableOnSubscribe source;

    public CallbackCompletable(CompletableOnSubscribe source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        Emitter emitter = new Emitter(observer);
        // The observer gets the emitter before the source runs, so it can dispose before any event
        // arrives, and the source can check isDisposed.
        observer.onSubscribe(emitter);
        try {
            this.source.subscribe(emitter);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // A throw from the source becomes an error event. If the emitter has already
            // terminated, the error goes to RxJavaPlugins.onError instead.
            if (!emitter.tryOnError(ex)) {
                RxJavaPlugins.onError(ex);
            }
        }
    }

    /**
     * One emitter per subscription. Its value is null, then the registered resource, and DISPOSED
     * once the emitter has terminated or been disposed.
     */
    public static final class Emitter extends AtomicReference<Disposable> implements CompletableEmitter, Disposable {
        private static final long serialVersionUID = -2467358622224974244L;
        public final CompletableObserver downstream;

        public Emitter(CompletableObserver observer) {
            this.downstream = observer;
        }

        /**
         * Only the first terminal event reaches the observer; the held reference is disposed
         * after it.
         */
        @Override
        public final void onComplete() {
            // The plain read skips the swap once terminated. getAndSet then settles any race,
            // because only one caller can see an old value that is not DISPOSED.
            if (get() != DisposableHelper.DISPOSED) {
                Disposable dispose = getAndSet(DisposableHelper.DISPOSED);
                if (dispose != DisposableHelper.DISPOSED) {
                    try {
                        this.downstream.onComplete();
                    } finally {
                        // The finally still disposes the resource when the observer's onComplete
                        // throws.
                        if (dispose != null) {
                            dispose.dispose();
                        }
                    }
                }
            }
        }

        /**
         * An error after termination goes to RxJavaPlugins.onError.
         */
        @Override
        public final void onError(Throwable t) {
            if (!tryOnError(t)) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public final void setDisposable(Disposable d) {
            // DisposableHelper.set disposes any resource it replaces, and it disposes the new one
            // at once if the emitter is already disposed.
            DisposableHelper.set(this, d);
        }

        @Override
        public final void setCancellable(Cancellable c) {
            // Wraps the Cancellable so that it is cancelled when the emitter is disposed or
            // terminates.
            setDisposable(new CancellableDisposable(c));
        }

        @Override
        public final void dispose() {
            // Swaps in DISPOSED and disposes the held resource. After this, onComplete and
            // tryOnError deliver nothing.
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final boolean tryOnError(Throwable t) {
            Disposable dispose;
            if (t == null) {
                // A null error is replaced, so the observer never receives null.
                t = new NullPointerException("onError called with a null Throwable.");
            }
            Disposable current = get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            // Only the first terminal event reaches the observer.
            if (current == disposed || (dispose = getAndSet(disposed)) == disposed) {
                return false;
            }
            try {
                this.downstream.onError(t);
                return true;
            } finally {
                if (dispose != null) {
                    dispose.dispose();
                }
            }
        }

        @Override
        public final String toString() {
            return String.format("%s{%s}", Emitter.class.getSimpleName(), super.toString());
        }
    }
}
