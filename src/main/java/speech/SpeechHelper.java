/*
 * A mix of independent static helpers: saturating counter addition, closing with suppressed
 * errors, count and duration formatting, query parsing, RxJava drain signalling, small JSON
 * builders, and byte, index and number checks. The class is also a SynthesizerListener, and all of
 * its callbacks do nothing. The static arrays hold display texts for a speech dialog and its
 * errors. Apart from the cached osmdroid configuration, the static methods share no state. The
 * three drain methods work as a set on one counter and one error holder, which the caller must
 * pass to all of them.
 */
package speech;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.network.RepositoryBuilder;
import app.network.ValueHolder;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

import io.reactivex.Observer;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.Closeable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.internal.Symbol;

import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;

public class SpeechHelper implements SynthesizerListener {
    /**
     * Cache for getInstance, filled on the first call and returned as is afterwards.
     */
    public static IConfigurationProvider instance;

    /**
     * Display texts for the speech dialog: an attribution line with its link, button labels and
     * usage hints.
     */
    public static String[] uiStrings = {
        "Powered by <a href=\"http://dev.voicecloud.cn/msc/help.html\">iFLYTEK</a> ",
        "http://dev.voicecloud.cn/msc/help.html",
        "I know",
        "Details",
        "Cancel",
        "Done",
        "Settings",
        "More",
        "Restart",
        "Retry",
        "Replay",
        "Request result",
        "1.Please keep moderate speech\n2.Away from mic about 10 centimeters\n3.Please use it in a relative quiet environment\n4.Severel words can be once",
        "1.Please keep moderate speech\n2.Away from mic about 10 centimeters\n3.Please use it in a relative quiet environment\n"
    };
    public static String[] dialogStrings = {"Help", "Connecting server...", "Speak now", "Getting result...", "Getting audio...", "Error", "iFLYTEK TTS", "Uploading data"};
    public static String[] errorMessages = {
        "",
        "Network failure",
        "Access result timeout",
        "Invalid network connection",
        "Permission denied",
        "Invalid result",
        "Connect to server failed",
        "Invalid parameter",
        "Unexpected error",
        "Recording failed",
        "No match",
        "No speech detected",
        "Coding error",
        "Invalid text",
        "Open file failed",
        "Audioplayer error",
        "Out of memory",
        "Text overflow",
        "Login check failed",
        "Network is busy",
        "Invalid data",
        "Invalid grammar",
        "Local resource failed",
        "invalid user",
        "invalid password",
        "Permission denied VoiceApp",
        "Browser not installed",
        "engine busy,please wait",
        "engine init fail",
        "engine not installed",
        "local engine error",
        "script error",
        "invalid authorization",
        "No picture detected",
        "Picture no content",
        "Silent or low volume",
        "Noisy or short audio",
        "Not paper data",
        "Wrong paper content",
        "Wrong audio format",
        "Other data exception",
        "Wrong paper format",
        "Exist unlisted word",
        "Face not detected",
        "Face inclined to left",
        "Face inclined to right",
        "Face clockwise rotated",
        "Face anti-clockwise rotated",
        "Wrong image size",
        "Abnormal illumination",
        "Face occultation",
        "Invalid model",
        "Illegal input type",
        "Incomplete input",
        "Too much input data",
        "Kernel exception",
        "Rgn exceeded 9",
        "Truncated sonic wave",
        "Too much noise",
        "Low volume",
        "Zero audio",
        "Short audio",
        "Mismatching audio",
        "No enough audio",
        "Model not found",
        "Model is creating",
        "Already existed",
        "Group not existed",
        "Group is empty",
        "User not in group",
        "Overflow",
        "Unavailable authid"
    };
    public static String[] errorLabels = {"Error code", "Unexpected error"};
    /**
     * Marker objects compared by identity, so they can never be confused with a real value such as
     * null.
     */
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");
    public static final Symbol CONDITION_FALSE = new Symbol("CONDITION_FALSE");

    // Adds to the counter, capping at Long.MAX_VALUE; returns the previous value.
    public static long addSaturated(AtomicLong atomicLong, long expectedCount) {
        long currentValue;
        long countAfterRefill;
        // Retries when another thread changed the counter between the get and the compareAndSet.
        do {
            currentValue = atomicLong.get();
            // Once the counter reaches Long.MAX_VALUE it stays there, and the method returns
            // without writing.
            if (currentValue == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            countAfterRefill = currentValue + expectedCount;
            // With a non-negative amount, a sum past Long.MAX_VALUE wraps negative. For example,
            // MAX_VALUE - 1 plus 5 is caught here and clamped.
            if (countAfterRefill < 0) {
                countAfterRefill = Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(currentValue, countAfterRefill));
        return currentValue;
    }

    // Closes the resource; a failure while closing is attached to the given cause as suppressed.
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        // With no cause, a failure in close propagates as is. With a cause, the failure is added
        // to the cause's suppressed list and swallowed, so the original exception stays the one
        // the caller throws.
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        cause.addSuppressed(closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever close threw, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null in gives null out. UTF-8 support is required on every JVM, so the Error branch is not
     * expected to run.
     */
    public static byte[] toUtf8Bytes(String str) {
        if (str != null) {
            try {
                return str.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new Error(e);
            }
        }
        return null;
    }

    /**
     * Shortens counts with 千, 万 and 亿 suffixes: 1500 gives 1.5千, 9999 rounds to 10千, 12345 gives
     * 1.2万, and exactly 100000000 gives 1亿. Empty input or "null" gives "0". Negatives come
     * back unchanged.
     */
    public static String formatCount(String str) {
        if (TextUtils.isEmpty(str) || "null".equals(str)) {
            return "0";
        }
        try {
            // Long.valueOf rejects decimals, non-digits and values beyond the long range, which
            // all go to the fallback below.
            long longValue = Long.valueOf(str).longValue();
            if (longValue < 1000) {
                return str;
            }
            if (longValue < 10000) {
                // For values below ten thousand: divide by 1000 and round half up to one decimal
                // (setScale mode 4). For example, 4567 gives 4.567, then 4.6千.
                double d = longValue / 1000.0d;
                BigDecimal bigDecimal = new BigDecimal(d);
                // replace(".0", "") drops a zero decimal, so 2.0 becomes 2.
                return ("" + (d >= 100.0d ? bigDecimal.setScale(0, 4).doubleValue() : bigDecimal.setScale(1, 4).doubleValue())).replace(".0", "") + "千";
            }
            // Values from one hundred million up are given in units of 亿 with one decimal. For
            // example, 250000000 gives 2.5亿.
            if (longValue >= 100000000) {
                double doubleValue = new BigDecimal(longValue / 1.0E8d).setScale(1, 4).doubleValue();
                if ((doubleValue + "").endsWith(".0")) {
                    return (doubleValue + "").replace(".0", "") + "亿";
                }
                return doubleValue + "亿";
            }
            // Values from ten thousand to below one hundred million are given in units of 万. For
            // example, 56789 gives 5.6789, which rounds to 5.7万. 1234567 gives 123.4567, which is
            // at least 100, so it rounds to no decimals and becomes 123万.
            double d2 = longValue / 10000.0d;
            BigDecimal bigDecimal2 = new BigDecimal(d2);
            return ("" + (d2 >= 100.0d ? bigDecimal2.setScale(0, 4).doubleValue() : bigDecimal2.setScale(1, 4).doubleValue())).replace(".0", "") + "万";
        } catch (NumberFormatException e) {
            String str2 = str;
            e.printStackTrace();
            if (TextUtils.isEmpty(str)) {
                return "0";
            }
            try {
                // Fallback for input that does not parse. Up to four characters come back
                // unchanged. Longer input is cut before its last four characters, and the first of
                // those four is kept as one decimal. For example, 123456789012345678901 gives
                // 12345678901234567.8万.
                if (str.length() <= 4) {
                    return str;
                }
                str2 = str.substring(0, str.length() - 4) + ".";
                return str2 + str.substring(str.length() - 4, str.length() - 3) + "万";
            } catch (Exception e2) {
                e2.printStackTrace();
                return str2;
            }
        }
    }

    /**
     * Formats frames like a printed stack trace, one indented at-line each with a trailing
     * newline. An empty array gives an empty string.
     */
    public static String stackTraceToString(StackTraceElement[] stackTraceElementArr) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            sb.append("    at ");
            sb.append(stackTraceElement.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * osmdroid's configuration (the one its map views read). Synchronized, so concurrent first
     * calls here create just one instance.
     */
    public static synchronized IConfigurationProvider getInstance() {
        if (instance == null) {
            instance = Configuration.getInstance();
        }
        return instance;
    }

    // Formats milliseconds as [-][h:]mm:ss.
    public static String formatDuration(long millis) {
        boolean negative = millis < 0L;
        // The sign is kept aside and the absolute value is split, dropping sub-second remainders.
        // For example, -3723999 ms gives 3723 s, which is 1 h 2 min 3 s, and is formatted as
        // -1:02:03.
        long totalSeconds = Math.abs(millis) / 1000L;
        int seconds = (int) (totalSeconds % 60L);
        long totalMinutes = totalSeconds / 60L;
        int minutes = (int) (totalMinutes % 60L);
        long hours = totalMinutes / 60L;
        // A US-locale DecimalFormat with pattern 00 pads to two ASCII digits whatever the device
        // locale is.
        DecimalFormat twoDigits = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        twoDigits.applyPattern("00");
        String minus = "-";
        // Without hours, the minutes are not padded: 65000 ms gives 1:05.
        return hours > 0L
                ? new StringBuilder().append(negative ? minus : "").append((int) hours).append(":").append(twoDigits.format(minutes))
                        .append(":").append(twoDigits.format(seconds)).toString()
                : new StringBuilder().append(negative ? minus : "").append(minutes).append(":").append(twoDigits.format(seconds))
                        .toString();
    }

    /**
     * The counter works as an in-progress flag. Only the caller that moves it from 0 sends a
     * terminal signal: the stored error if there is one, otherwise completion. If an onNext is in
     * flight, that thread finds a non-zero count when it decrements and sends the signal instead.
     */
    public static void drainComplete(Observer subscriber, AtomicInteger atomicInteger, AtomicThrowable errors) {
        if (atomicInteger.getAndIncrement() == 0) {
            // terminate returns the errors gathered so far and marks the holder closed to later
            // additions.
            Throwable terminate = ExceptionHelper.terminate(errors);
            if (terminate != null) {
                subscriber.onError(terminate);
            } else {
                subscriber.onComplete();
            }
        }
    }

    public static void drainError(Observer subscriber, Throwable th, AtomicInteger atomicInteger, AtomicThrowable errors) {
        // When addThrowable returns false, the error goes to RxJavaPlugins.onError and never
        // reaches the subscriber.
        if (ExceptionHelper.addThrowable(errors, th)) {
            // The error is recorded first, so an onNext in progress can pick it up when it
            // decrements. The subscriber is told directly only when the counter was 0.
            if (atomicInteger.getAndIncrement() == 0) {
                subscriber.onError(ExceptionHelper.terminate(errors));
            }
        } else {
            RxJavaPlugins.onError(th);
        }
    }

    /**
     * Delivers the value only when no other signal is active, by moving the counter from 0 to 1. A
     * value that arrives while the counter is non-zero is dropped. If a completion or error came
     * in during onNext, the decrement leaves a non-zero count, and this thread sends the terminal
     * signal.
     */
    public static void drainNext(Observer actual, Object obj, AtomicInteger atomicInteger, AtomicThrowable errors) {
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            actual.onNext(obj);
            if (atomicInteger.decrementAndGet() != 0) {
                Throwable terminate = ExceptionHelper.terminate(errors);
                if (terminate != null) {
                    actual.onError(terminate);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    public static Map parseQuery(Uri uri) {
        String encodedQuery = uri.getEncodedQuery();
        // A URI with no query gives an empty map. The result is unmodifiable either way.
        if (encodedQuery == null) {
            return Collections.emptyMap();
        }
        // Splits the still-encoded query at each '&' and each pair at its first '='. Decoding
        // happens only after splitting, so encoded '&' or '=' stay inside keys and values. A later
        // duplicate key overwrites the value but keeps the key's first position in the map.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int i = 0;
        do {
            int pairEnd = encodedQuery.indexOf('&', i);
            if (pairEnd == -1) {
                pairEnd = encodedQuery.length();
            }
            int keyEnd = encodedQuery.indexOf('=', i);
            // An '=' beyond this pair's end, or none at all, makes the pair a bare key mapped to
            // an empty string. For example, a&b=2 gives a mapped to '' and b mapped to 2.
            if (keyEnd > pairEnd || keyEnd == -1) {
                keyEnd = pairEnd;
            }
            String key = encodedQuery.substring(i, keyEnd);
            // Empty keys, as from && or =x, are skipped.
            if (!TextUtils.isEmpty(key)) {
                linkedHashMap.put(Uri.decode(key), Uri.decode(keyEnd == pairEnd ? "" : encodedQuery.substring(keyEnd + 1, pairEnd)));
            }
            // A trailing '&' ends the loop without adding an entry.
            i = pairEnd + 1;
        } while (i < encodedQuery.length());
        return Collections.unmodifiableMap(linkedHashMap);
    }

    /**
     * Throws the argument when it is a JVM error, ThreadDeath or LinkageError. Any other throwable
     * returns normally, so the caller can handle it.
     */
    public static void rethrowFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        }
        if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        }
        if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    /**
     * Configures a builder with a fresh ValueHolder and executes it. COROUTINE_SUSPENDED is passed
     * through so the caller suspends; any completed result is replaced by Unit.
     */
    public static final Object runCoroutine(Function1 builderAction, Continuation completion) {
        // The pagination holder starts as (1, null, false). The builder action runs after
        // setPagination, so it can still change the pagination.
        ValueHolder valueHolder = new ValueHolder<>(1, null, false);
        RepositoryBuilder repositoryBuilder = new RepositoryBuilder<>();
        repositoryBuilder.setPagination(valueHolder);
        builderAction.invoke(repositoryBuilder);
        Object result = repositoryBuilder.execute(completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same steps as runCoroutine but with a pagination holder from the caller, which the builder
     * action can still override.
     */
    public static final Object runCoroutineWith(ValueHolder valueHolder, Function1 function1, Continuation continuation) {
        RepositoryBuilder repositoryBuilder = new RepositoryBuilder<>();
        repositoryBuilder.setPagination(valueHolder);
        function1.invoke(repositoryBuilder);
        Object result = repositoryBuilder.execute(continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static <T> MutableSharedFlow<T> newSuspendedState() {
        // No replay and no extra buffer: emit suspends until every current subscriber has taken
        // the value, and a value emitted with no subscribers is lost.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    /**
     * Byte count of the text in UTF-8, where non-ASCII characters take two to four bytes; null
     * gives 0. For example, 'aé' gives 3.
     */
    public static int utf8Length(String text) {
        int length = 0;
        if (text != null) {
            try {
                length = text.getBytes("UTF-8").length;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException();
            }
        }
        return length;
    }

    /**
     * Writes a JSON-like object of string keys and values in HashMap iteration order. Keys and
     * values are copied without escaping, and a null value is written as bare null.
     */
    public static void appendMap(StringBuilder stringBuilder, HashMap map) {
        stringBuilder.append("{");
        boolean first = true;
        for (String str : (Set<String>) map.keySet()) {
            if (first) {
                first = false;
            } else {
                stringBuilder.append(",");
            }
            String str2 = (String) map.get(str);
            stringBuilder.append("\"").append(str).append("\":");
            if (str2 == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append("\"").append(str2).append("\"");
            }
        }
        stringBuilder.append("}");
    }

    /**
     * Joins each element's toString with commas and adds no brackets. A null element throws
     * NullPointerException.
     */
    public static void appendArray(StringBuilder stringBuilder, Object[] objArr) {
        for (int i = 0; i < objArr.length; i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(objArr[i].toString());
        }
    }

    /**
     * Serializes status and message. A null message leaves out the key, because org.json's put
     * with a null value removes the key.
     */
    public static String buildStatusJson(int status, String message) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("status", status);
            jSONObject.put("message", message);
        } catch (JSONException ex) {
        }
        return jSONObject.toString();
    }

    /**
     * Same shape as buildStatusJson, with status fixed at -1.
     */
    public static String buildErrorJson(String message) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("status", -1);
            jSONObject.put("message", message);
        } catch (JSONException ex) {
        }
        return jSONObject.toString();
    }

    public static void xorBuffers(ByteBuffer out, ByteBuffer buffer1, ByteBuffer buffer2, int size) {
        // The check runs before any access, so an invalid size leaves all three buffer positions
        // untouched.
        if (size < 0 || buffer1.remaining() < size || buffer2.remaining() < size || out.remaining() < size) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        // Relative get and put advance each buffer's position by size. Each output byte is the XOR
        // of the two inputs, for example 0x0F ^ 0xF0 gives 0xFF.
        for (int i = 0; i < size; i++) {
            out.put((byte) (buffer1.get() ^ buffer2.get()));
        }
    }

    /**
     * Rejects an end index past the size. Equal values pass, since an exclusive end may equal the
     * size.
     */
    public static final void checkToIndex(int i, int i2) {
        if (i > i2) {
            throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ").");
        }
    }

    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    /**
     * Narrows a long to int and throws when the value is outside the int range, instead of
     * wrapping silently.
     */
    public static int toIntExact(long s) {
        if (s > 2147483647L || s < -2147483648L) {
            throw new RuntimeException("A cast to int has gone wrong. Please contact the mp4parser discussion group (" + s + ")");
        }
        return (int) s;
    }

    /**
     * Since max(topRight, topLeft) is at least topLeft and min(topLeft, bottomLeft) is at most
     * topLeft, the two are equal exactly when topRight <= topLeft <= bottomLeft.
     */
    public static boolean isSinglePoint(int topLeft, int topRight, int bottomLeft) {
        return Math.max(topRight, topLeft) == Math.min(topLeft, bottomLeft);
    }

    /**
     * Rounds up to a power of two for val from 1 up to 2^30. 5 gives 8 and 8 gives 8. For 1, val-1
     * is 0, which has 32 leading zeros, so the shift is 0 and the result is 1.
     */
    public static int nextPowerOfTwo(int val) {
        return 1 << (32 - Integer.numberOfLeadingZeros(val - 1));
    }

    // Interprets the long as unsigned.
    public static final double unsignedToDouble(long x) {
        // Splits off the low 11 bits, so the high part, shifted without sign, is non-negative and
        // converts exactly. For example, -1 (all bits set) gives about 1.8447e19 rather than -1.
        return (double) (x >>> 11) * 2048 + (x & 2047);
    }

    /**
     * The SynthesizerListener callbacks from here on are all empty, so synthesis events sent to
     * this object have no effect.
     */
    @Override
    public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
    }

    @Override
    public void onCompleted(SpeechError speechError) {
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
    }

    @Override
    public void onSpeakBegin() {
    }

    @Override
    public void onSpeakPaused() {
    }

    @Override
    public void onSpeakProgress(int i, int i2, int i3) {
    }

    @Override
    public void onSpeakResumed() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at runtime and any throwable
        // escapes as is. The RuntimeException return type is never produced; it only lets callers
        // write throw.
        throw (T) thrown;
    }
}
