package com.hb.tbm;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric gives every test a new Application and main looper, while ARouter keeps the first
 * application it was initialised with (and a handler on that test's looper) in static fields. This
 * points them at the current test's, as one process on a device has them.
 */
public final class RouterHost {
    private RouterHost() {}

    public static void useCurrentApplication() throws Exception {
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        set(router, "mContext", RuntimeEnvironment.getApplication());
        set(router, "mHandler", new Handler(Looper.getMainLooper()));
    }

    private static void set(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
