package app.rx;

import java.util.concurrent.atomic.AtomicInteger;

import p8.c_2;

/**
 * Base for subscribers that never accept queued items: offer always throws.
 */
public abstract class AbstractOfferlessSubscriber<T> extends AtomicInteger implements c_2, wb.c_2 {
    private static final long serialVersionUID = -6671519529404341862L;

    public AbstractOfferlessSubscriber() {
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
