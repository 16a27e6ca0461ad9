package reactive;

import app.location.LocationSettings;

import e9.c_2;

import f9.b_2;

import java.util.concurrent.atomic.AtomicReference;

import reactive.core.CompletableSupport;
import reactive.core.CompletableTask;

/**
 * Hands the emitter to the observer before the source runs, then lets the source signal through
 * that emitter.
 */
public final class CallbackCompletable extends e9.a_2 {
    public final CompletableTask source;

    public CallbackCompletable(CompletableTask source) {
        this.source = source;
    }

    @Override
    public final void b(c_2 observer) {
        Emitter emitter = new Emitter(observer);
        ((CompletableSupport.Listener) observer).a(emitter);
        try {
            this.source.a(emitter);
        } catch (Throwable ex) {
            LocationSettings.throwIfFatal(ex);
            // A throw from the source becomes an error event. If the emitter has already
            // terminated, the error goes to u9.a_2.a instead.
            if (!emitter.tryOnError(ex)) {
                u9.a_2.a(ex);
            }
        }
    }

    /**
     * The held reference is what gets disposed when the emitter terminates; DISPOSED marks it as
     * terminated or disposed.
     */
    public static final class Emitter extends AtomicReference<b_2> implements e9.b_2, b_2 {
        private static final long serialVersionUID = -2467358622224974244L;
        public final c_2 downstream;

        public Emitter(c_2 observer) {
            this.downstream = observer;
        }

        @Override
        public final void dispose() {
            i9.b_2.a(this);
        }

        @Override
        public final boolean isDisposed() {
            return get() == i9.b_2.DISPOSED;
        }

        public final boolean tryOnError(Throwable t) {
            b_2 dispose;
            if (t == null) {
                // The downstream never receives a null error.
                t = t9.b_2.a("onError called with a null Throwable.");
            }
            b_2 current = get();
            i9.b_2 disposed = i9.b_2.DISPOSED;
            // Only the first terminal event reaches the observer.
            if (current == disposed || (dispose = getAndSet(disposed)) == disposed) {
                return false;
            }
            try {
                this.downstream.onError(t);
                return true;
            } finally {
                // The held reference is disposed after onError even if onError throws; nothing is
                // disposed when none was set.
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
