package app.event;

import h8.l_2;

import k8.b_2;

import functions2.f;

/**
 * Subclasses supply subscribe; this class adds no state.
 */
public abstract class EventSource<T> extends l_2<T> {
    public abstract void subscribe(f<? super b_2> eventSource);
}
