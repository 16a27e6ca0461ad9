/*
 * Base for Handler subclasses that hold their target only through a weak reference, so the handler
 * does not keep it alive.
 */
package app.ui2;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * Handler with WeakReference
 */
public abstract class WeakHandler<T> extends Handler {
    public WeakReference<T> mReference;

    public WeakHandler(T obj){
        mReference = new WeakReference<T>(obj);
    }
}
