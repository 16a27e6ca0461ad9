package app.mellara;

import h8.s;

import java.util.Objects;
import java.util.concurrent.Callable;

import l8.a_2;
import l8.b_2;
import l8.c_2;
import l8.e;

import z8.f;

public final class MellaRa {

	/**
	 * Runs the callable and rejects a null result. Any throwable, including that one, is passed to
	 * f.c and the returned value is thrown.
	 */
	public static s createScheduler(Callable<s> defaultScheduler) {
		try {
			s scheduler = defaultScheduler.call();
			return Objects.requireNonNull(scheduler, "Scheduler Callable result can't be null");
		} catch (Throwable ex) {
			throw f.c(ex);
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
			// The listed error types are reported as they are. Any other type is wrapped in e
			// first.
			if (!(error instanceof c_2 || error instanceof b_2 || error instanceof IllegalStateException || error instanceof NullPointerException || error instanceof IllegalArgumentException || error instanceof a_2)) {
				error = new e(error);
			}
		}
		Thread currentThread = Thread.currentThread();
		error.printStackTrace();
		// The handler is invoked directly on the calling thread after the stack trace is printed.
		currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
	}
}
