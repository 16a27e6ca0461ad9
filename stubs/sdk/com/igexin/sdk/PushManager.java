// Stand-in for Getui push (com.igexin.sdk, not the real SDK): initialize gives this install a client id
// once (kept in the app's SharedPreferences "getui") and hands it to the registered intent service on
// every start. The push server's part is sendMessage (or the system property getui.message, a message
// held for this install and delivered once, when it comes online): the payload reaches the intent service's
// onReceiveMessageData. No push server is reached.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.igexin.sdk.message.GTTransmitMessage;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushManager {
    public static final String MESSAGE_PROPERTY = "getui.message";
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private boolean initialized;
    private boolean guardA;
    private boolean guardB;
    private String clientId;
    private Class<? extends GTIntentService> service;

    private PushManager() { }

    public static PushManager getInstance() { return INSTANCE; }

    public synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        initialized = true;
        SharedPreferences sp = context.getSharedPreferences("getui", Context.MODE_PRIVATE);
        clientId = sp.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("clientid", clientId).apply();
        }
        String id = clientId;
        deliver(s -> s.onReceiveClientId(context, id));
        String held = System.clearProperty(MESSAGE_PROPERTY);
        if (held != null) {
            sendMessage(held.getBytes(StandardCharsets.UTF_8));
        }
    }

    public synchronized void registerPushIntentService(Context ctx, Class<? extends GTIntentService> cls) {
        service = cls;
    }

    public synchronized void setGuardOptions(Context ctx, boolean first, boolean second) {
        guardA = first;
        guardB = second;
    }

    /** The push server's part (stand-in only): a transmission message to this install, once it has initialized. */
    public static void sendMessage(byte[] payload) {
        INSTANCE.deliver(s -> s.onReceiveMessageData(INSTANCE.context, new GTTransmitMessage(payload)));
    }

    private interface Call { void on(GTIntentService s); }

    // As the SDK starts the app's intent service for each callback; posted, so a service registered
    // right after initialize still gets the client id.
    private synchronized void deliver(Call call) {
        if (!initialized) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Class<? extends GTIntentService> cls;
            synchronized (this) {
                cls = service;
            }
            if (cls == null) {
                return;
            }
            try {
                call.on(cls.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
