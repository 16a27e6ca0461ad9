/*
 * A singleton run before methods marked ParseDetail. process reads the call's target and, if it is
 * a ModeCallbacks whose initialized flag is false, calls init so the method runs on a set-up box.
 * A target of any other type raises a RuntimeException. The instance is built once in the static
 * block, and any failure there is kept and reported by getInstance.
 */
package velvetec;

import aspect.AspectUnavailableException;
import aspect.CallContext;
import aspectimpl.CallContextImpl;

public final class ParseDetailProcessor {
    /**
     * Holds the Throwable from the static constructor call; it stays null when construction
     * succeeded.
     */
    public static Throwable initError;
    public static final ParseDetailProcessor INSTANCE;

    // Initializes the box an annotated method is called on before the method runs.
    public final void process(CallContext callContext) {
        Object target = ((CallContextImpl) callContext).target;
        if (target instanceof ModeCallbacks) {
            ModeCallbacks callbackHandler = (ModeCallbacks) target;
            // init runs only while initialized is false, so an already set-up target is left
            // alone.
            if (!callbackHandler.initialized) {
                callbackHandler.init();
                return;
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Only methods in subclasses of ");
        sb.append(ModeCallbacks.class.getName());
        sb.append(" can  be annotated with ");
        sb.append("ParseDetail");
        throw new RuntimeException(sb.toString());
    }

    public static ParseDetailProcessor getInstance() {
        ParseDetailProcessor instance = INSTANCE;
        if (instance != null) {
            return instance;
        }
        // A null INSTANCE means construction failed, so every call throws an exception that wraps
        // the stored cause.
        throw new AspectUnavailableException(initError);
    }

    static {
        // Any Throwable from the constructor is caught, so class loading still completes and
        // leaves INSTANCE null.
        ParseDetailProcessor parseDetailProcessor = null;
        try {
            parseDetailProcessor = new ParseDetailProcessor();
        } catch (Throwable e) {
            initError = e;
        }
        INSTANCE = parseDetailProcessor;
    }
}
