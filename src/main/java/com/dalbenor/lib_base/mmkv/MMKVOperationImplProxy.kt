/*
 * Exposes the same operations as a second MMKVOperation object that forwards each call straight to
 * MMKVOperationImpl, passing arguments and return values through unchanged. Because it keeps no
 * state of its own, init on either object sets up the single MMKV instance that both use, and that
 * init must happen before any other call through the proxy.
 */
package com.dalbenor.lib_base.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable

object MMKVOperationImplProxy : MMKVOperation {

    /**
     * Forwarding here is what fills the implementation's lateinit field; every later method on
     * this object depends on it.
     */
    override fun init(context: Context) {
        MMKVOperationImpl.init(context)
    }

    /**
     * Imported entries land in the same default instance that the getters below read.
     */
    override fun importFromSharedPreferences(data: SharedPreferences) {
        MMKVOperationImpl.importFromSharedPreferences(data)
    }

    /**
     * Put results are the implementation's Boolean, so a false from MMKV reaches the caller
     * unchanged.
     */
    override fun putInt(key: String, value: Int): Boolean {
        return MMKVOperationImpl.putInt(key, value)
    }

    override fun putDouble(key: String, value: Double): Boolean {
        return MMKVOperationImpl.putDouble(key, value)
    }

    override fun putLong(key: String, value: Long): Boolean {
        return MMKVOperationImpl.putLong(key, value)
    }

    override fun putFloat(key: String, value: Float): Boolean {
        return MMKVOperationImpl.putFloat(key, value)
    }

    override fun putString(key: String, value: String): Boolean {
        return MMKVOperationImpl.putString(key, value)
    }

    override fun putBoolean(key: String, value: Boolean): Boolean {
        return MMKVOperationImpl.putBoolean(key, value)
    }

    override fun putParcelable(key: String, value: Parcelable): Boolean {
        return MMKVOperationImpl.putParcelable(key, value)
    }

    override fun putSet(key: String, value: Set<String>): Boolean {
        return MMKVOperationImpl.putSet(key, value)
    }

    override fun getInt(key: String, value: Int): Int {
        return MMKVOperationImpl.getInt(key, value)
    }

    /**
     * Getters without a fallback inherit MMKV defaults: 0 for int and long, 0.0 for float and
     * double, and false for boolean.
     */
    override fun getInt(key: String): Int {
        return MMKVOperationImpl.getInt(key)
    }

    override fun getDouble(key: String, value: Double): Double {
        return MMKVOperationImpl.getDouble(key, value)
    }

    override fun getDouble(key: String): Double {
        return MMKVOperationImpl.getDouble(key)
    }

    override fun getLong(key: String, value: Long): Long {
        return MMKVOperationImpl.getLong(key, value)
    }

    override fun getLong(key: String): Long {
        return MMKVOperationImpl.getLong(key)
    }

    override fun getFloat(key: String, value: Float): Float {
        return MMKVOperationImpl.getFloat(key, value)
    }

    override fun getFloat(key: String): Float {
        return MMKVOperationImpl.getFloat(key)
    }

    /**
     * A stored string is returned as is; the given value comes back only when the key is missing.
     */
    override fun getString(key: String, value: String): String {
        return MMKVOperationImpl.getString(key, value)
    }

    override fun getString(key: String): String {
        return MMKVOperationImpl.getString(key)
    }

    override fun getBoolean(key: String, value: Boolean): Boolean {
        return MMKVOperationImpl.getBoolean(key, value)
    }

    override fun getBoolean(key: String): Boolean {
        return MMKVOperationImpl.getBoolean(key)
    }

    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>, data: T): T {
        return MMKVOperationImpl.getParcelable(key, clazz, data)
    }

    /**
     * Returns null when nothing is stored under key, unlike the three-argument form above, which
     * returns its fallback.
     */
    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return MMKVOperationImpl.getParcelable(key, clazz)
    }

    override fun getSet(key: String, value: Set<String>): Set<String> {
        return MMKVOperationImpl.getSet(key, value)
    }

    override fun getSet(key: String): Set<String> {
        return MMKVOperationImpl.getSet(key)
    }

    /**
     * Removes only this one key; all other entries stay.
     */
    override fun removeKey(key: String) {
        MMKVOperationImpl.removeKey(key)
    }

    override fun clear() {
        // Wipes the whole default instance, which the implementation shares with every caller.
        MMKVOperationImpl.clear()
    }


}
