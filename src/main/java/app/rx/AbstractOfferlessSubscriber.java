/*
 * Base for QueueSubscription implementations that reject offer with UnsupportedOperationException;
 * extending AtomicInteger gives each subclass an atomic int on the object itself, and subclasses
 * supply the remaining queue and Subscription methods.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueSubscription;

import org.reactivestreams.Subscription;

public abstract class AbstractOfferlessSubscriber<T> extends AtomicInteger implements QueueSubscription<T>, Subscription {
    private static final long serialVersionUID = -6671519529404341862L;

    public AbstractOfferlessSubscriber() {
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
