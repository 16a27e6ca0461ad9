package app.mellara;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class MellaRa {

	/**
	 * Runs the callable and rejects a null result. Any throwable, including that one, is passed to
	 * ExceptionHelper.wrapOrThrow and the returned value is thrown.
	 */
	public static Scheduler createScheduler(Callable<Scheduler> defaultScheduler) {
		try {
			Scheduler scheduler = defaultScheduler.call();
			return Objects.requireNonNull(scheduler, "Scheduler Callable result can't be null");
		} catch (Throwable ex) {
			throw ExceptionHelper.wrapOrThrow(ex);
		}
	}

	/**
	 * Reports an error to the current thread's uncaught exception handler.
	 * @param error the error to report
	 */
	public static void reportUncaught(Throwable error) {
		if (error == null) {
			error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
		} else {
			// The listed error types are reported as they are. Any other type is wrapped in
			// UndeliverableException first.
			if (!(error instanceof OnErrorNotImplementedException || error instanceof MissingBackpressureException || error instanceof IllegalStateException || error instanceof NullPointerException || error instanceof IllegalArgumentException || error instanceof CompositeException)) {
				error = new UndeliverableException(error);
			}
		}
		Thread currentThread = Thread.currentThread();
		error.printStackTrace();
		// The handler is invoked directly on the calling thread after the stack trace is printed.
		currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
	}
}
