package app.event;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subclasses supply connect; this class adds no state.
 */
public abstract class EventSource<T> extends Observable<T> {
    public abstract void connect(Consumer<? super Disposable> eventSource);
}
