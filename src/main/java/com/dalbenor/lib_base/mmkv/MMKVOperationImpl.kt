/*
 * Backs the store with a single default MMKV instance held in one shared field. init must run
 * first: it starts MMKV with the app context and then fetches the default instance, which every
 * other method reads. Each method maps one-to-one onto an MMKV encode, decode, remove or clearAll
 * call and returns that call's result unchanged.
 */
package com.dalbenor.lib_base.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MMKVOperationImpl :MMKVOperation {
    /**
     * Set only by init; any method here that runs before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMMKV: MMKV

    override fun init(context: Context) {
        // MMKV.initialize has to come before defaultMMKV, which needs the library already started.
        MMKV.initialize(context)
        mMMKV = MMKV.defaultMMKV()

    }

    /**
     * 将 SharedPreferences 数据导入到 MMKV 中
     * */
    override fun importFromSharedPreferences(data: SharedPreferences) {
        // Copies the entries of the given preferences into the default instance, so later get
        // calls can read them under the same keys.
        mMMKV.importFromSharedPreferences(data)

    }

    override fun putInt(key: String, value: Int): Boolean {
        return mMMKV.encode(key, value)
    }

    override fun putDouble(key: String, value: Double): Boolean {
        return mMMKV.encode(key, value)
    }

    override fun putLong(key: String, value: Long): Boolean {
        return mMMKV.encode(key, value)
    }

    override fun putFloat(key: String, value: Float): Boolean {
        return mMMKV.encode(key, value)
    }

    override fun putString(key: String, value: String): Boolean {
        return mMMKV.encode(key, value)
    }

    override fun putBoolean(key: String, value: Boolean): Boolean {
        return mMMKV.encode(key, value)
    }

    override fun putParcelable(key: String, value: Parcelable) : Boolean{
        return mMMKV.encode(key, value)
    }

    override fun putSet(key: String, value: Set<String>) : Boolean {
        return mMMKV.encode(key, value)
    }

    override fun getInt(key: String, value: Int): Int {
        // Returns the stored int, or value when the key is absent; for example, getInt("k", 5) on
        // an empty store gives 5.
        return mMMKV.decodeInt(key, value)
    }

    override fun getInt(key: String): Int {
        // Without a fallback, MMKV returns its own default, which is 0 for a missing int.
        return mMMKV.decodeInt(key)
    }

    override fun getDouble(key: String, value: Double): Double {
        return mMMKV.decodeDouble(key, value)

    }

    override fun getDouble(key: String): Double {
        return mMMKV.decodeDouble(key)
    }

    override fun getLong(key: String, value: Long): Long {
        return mMMKV.decodeLong(key, value)
    }

    override fun getLong(key: String): Long {
        return mMMKV.decodeLong(key)
    }

    override fun getFloat(key: String, value: Float): Float {
        return mMMKV.decodeFloat(key, value)
    }

    override fun getFloat(key: String): Float {
        return mMMKV.decodeFloat(key)
    }

    override fun getString(key: String, value: String): String {
        return mMMKV.decodeString(key, value)
    }

    override fun getString(key: String): String {
        return mMMKV.decodeString(key)
    }

    override fun getBoolean(key: String, value: Boolean): Boolean {
        return mMMKV.decodeBool(key, value)
    }

    override fun getBoolean(key: String): Boolean {
        return mMMKV.decodeBool(key)
    }

    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>, data: T): T {
        // MMKV uses clazz to rebuild the object from its stored bytes; data is returned when
        // nothing is stored under key.
        return mMMKV.decodeParcelable(key, clazz, data)
    }

    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return mMMKV.decodeParcelable(key, clazz)
    }

    override fun getSet(key: String, value: Set<String>): Set<String> {
       return mMMKV.decodeStringSet(key, value)
    }

    override fun getSet(key: String): Set<String> {
        return mMMKV.decodeStringSet(key)
    }

    override fun removeKey(key: String) {
        mMMKV.remove(key)
    }

    override fun clear() {
        // Removes every key from the default instance, not only the ones listed in MMKVKeys.
        mMMKV.clearAll()
    }


}
