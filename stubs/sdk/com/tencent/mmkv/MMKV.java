// Stand-in for Tencent MMKV (not the real library, which needs native code): a working key-value
// store backed by the context's SharedPreferences, one file per MMKV id ("mmkv_<id>").
// initialize(Context) must come first. Like MMKV, values carry no type tag: read a key with the
// type it was written with (a mismatch gives the default). Doubles are stored as their long bits,
// Parcelables as Base64 of their Parcel bytes.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Every encode blocks on a synchronous SharedPreferences commit() to disk and returns its result,
 * unlike MMKV, which writes into a memory-mapped file.
 */
public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Returns the directory the files live in (the app's shared_prefs directory). */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext();
        app = app != null ? app : context;
        if (app != appContext) {
            // Another application (a new start under the host) opens its own files.
            INSTANCES.clear();
        }
        appContext = app;
        // Returns the shared_prefs directory, unlike MMKV, whose initialize returns its own root
        // directory (the files directory plus "/mmkv" by default).
        return appContext.getDataDir().getAbsolutePath() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            // The XML file is unrelated to MMKV's on-disk format, so data written by the real
            // library under the same id is not seen here.
            kv = new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }

    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }

    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }

    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }

    public boolean encode(String key, double value) {
        return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, String value) {
        return value == null ? prefs.edit().remove(key).commit() : prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        return value == null ? prefs.edit().remove(key).commit() : prefs.edit().putStringSet(key, value).commit();
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return prefs.edit().remove(key).commit();
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            return prefs.edit().putString(key, Base64.encodeToString(p.marshall(), Base64.NO_WRAP)).commit();
        } finally {
            p.recycle();
        }
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean defaultValue) {
        try { return prefs.getBoolean(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public int decodeInt(String key, int defaultValue) {
        try { return prefs.getInt(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public long decodeLong(String key, long defaultValue) {
        try { return prefs.getLong(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }

    public float decodeFloat(String key, float defaultValue) {
        try { return prefs.getFloat(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public double decodeDouble(String key) { return decodeDouble(key, 0d); }

    public double decodeDouble(String key, double defaultValue) {
        if (!prefs.contains(key)) return defaultValue;
        try { return Double.longBitsToDouble(prefs.getLong(key, 0L)); } catch (ClassCastException e) { return defaultValue; }
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String defaultValue) {
        try { return prefs.getString(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        try {
            Set<String> v = prefs.getStringSet(key, null);
            return v == null ? defaultValue : new HashSet<>(v);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        String encoded;
        try { encoded = prefs.getString(key, null); } catch (ClassCastException e) { return defaultValue; }
        if (encoded == null || tClass == null) return defaultValue;
        Parcel p = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            T value = creator.createFromParcel(p);
            return value != null ? value : defaultValue;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        } finally {
            p.recycle();
        }
    }

    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    /** Copies every entry of the given preferences into this store; returns how many. */
    @SuppressWarnings("unchecked")
    public int importFromSharedPreferences(SharedPreferences source) {
        Map<String, ?> all = source.getAll();
        SharedPreferences.Editor editor = prefs.edit();
        int count = 0;
        for (Map.Entry<String, ?> e : all.entrySet()) {
            Object v = e.getValue();
            String k = e.getKey();
            if (v instanceof Boolean) editor.putBoolean(k, (Boolean) v);
            else if (v instanceof Integer) editor.putInt(k, (Integer) v);
            else if (v instanceof Long) editor.putLong(k, (Long) v);
            else if (v instanceof Float) editor.putFloat(k, (Float) v);
            else if (v instanceof String) editor.putString(k, (String) v);
            else if (v instanceof Set) editor.putStringSet(k, (Set<String>) v);
            else continue;
            count++;
        }
        editor.commit();
        return count;
    }
}
