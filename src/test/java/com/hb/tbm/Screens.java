package com.hb.tbm;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Test glue: lays out a list so its rows exist, reads the latest toast (plain or the app's Tips
 * view), answers an open PictureSelector request with picked photos, runs an app API call, and taps
 * what a screen shows as a finger would.
 */
public final class Screens {
    private Screens() {}

    /** Taps the shown text on the activity's window, as a finger would (see {@link #tap(View)}). */
    public static void tap(Activity activity, String text) {
        tap(shown(activity.getWindow().getDecorView(), text, text));
    }

    /** Taps the shown text on the dialog's window, as a finger would. */
    public static void tap(Dialog dialog, String text) {
        tap(shown(dialog.getWindow().getDecorView(), text, text));
    }

    /**
     * The view under root that shows text (a TextView's text, or an empty button's description),
     * once it shows: a list may still be laying out its new rows.
     */
    public static View shown(View root, String text, String what) {
        try {
            Await.until(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("nothing on the screen shows " + what);
        }
        return find(root, text);
    }

    /** The first visible view under view that shows text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps a view as a finger would: scrolls it into its window, checks that it shows there with a
     * size, and sends a press and a release at its centre to the window's root view, so the tap
     * goes to whatever the screen has under that point.
     */
    public static void tap(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        // The window lays its views out again at its own size (a test may have laid a list or the
        // whole window out at another size to read its rows), and the tap waits for that pass.
        boolean inAWindow = view.isAttachedToWindow();
        if (inAWindow) {
            root.requestLayout();
        }
        try {
            Await.until(() -> {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                ShadowLooper.idleMainLooper();
                view.getLocationInWindow(at);
                return !(inAWindow && root.isLayoutRequested()) && inWindow(view, root, at);
            });
        } catch (AssertionError e) {
            throw new AssertionError("not shown in its window: " + view + " at " + at[0] + "," + at[1]
                    + " size " + view.getWidth() + "x" + view.getHeight());
        }
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        ShadowLooper.idleMainLooper();
    }

    private static boolean inWindow(View view, View root, int[] at) {
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight();
    }

    /**
     * Lays list out at its window's width and as tall as its rows, so they are all bound and
     * clickable, and asks the window to lay it out again at its own size on its next pass (before
     * any tap, which waits for that pass).
     */
    public static RecyclerView laidOut(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        int width = list.getWidth() > 0 ? list.getWidth() : list.getRootView().getWidth();
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width,
                list.getTop() + Math.max(list.getMeasuredHeight(), 1));
        list.requestLayout();
        return list;
    }

    /** Text of the latest toast: its message, or the first text of its custom view. */
    public static String toastText() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text.toString();
        }
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String found = firstText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A small JPEG-named file, as the picker's compressor leaves one. */
    public static File photo(String name) throws IOException {
        File file = File.createTempFile(name, ".jpg");
        Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return file;
    }

    /**
     * Taps a picker's add tile. PictureSelector refuses a second request within 600 ms of the last
     * (a static time on the SystemClock, which Robolectric starts anew for every test), so that
     * time is cleared first, as a process that just started has it.
     */
    public static void openPicker(View addTile) throws Exception {
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        addTile.performClick();
    }

    /** Answers the PictureSelector request the screen opened with these photos picked. */
    public static void pick(File... photos) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File f : photos) {
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            media.setRealPath(f.getPath());
            media.setCompressPath(f.getPath());
            media.setCompressed(true);
            media.setMimeType("image/jpeg");
            media.setWidth(64);
            media.setHeight(64);
            media.setSize(f.length());
            result.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** Answers the PictureSelector request the screen opened with one video of the given length picked. */
    public static void pickVideo(File video, long durationMs) {
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        media.setRealPath(video.getPath());
        media.setMimeType("video/mp4");
        media.setDuration(durationMs);
        media.setWidth(640);
        media.setHeight(360);
        media.setSize(video.length());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** Runs a suspending app API call to its end. */
    public static <T> T call(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> request) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, request);
    }
}
