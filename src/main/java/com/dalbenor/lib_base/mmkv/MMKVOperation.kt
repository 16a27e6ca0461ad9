/*
 * Declares typed put, get, remove and clear operations for a key-value store, with init needed
 * before any other call. Every getter comes in two forms: one takes a fallback that is returned
 * when the key is missing, and the other relies on the store's own default.
 */
package com.dalbenor.lib_base.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable

interface MMKVOperation {

    fun init(context: Context)

    fun importFromSharedPreferences(data: SharedPreferences)

    /**
     * Put methods return whether the store accepted the write.
     */
    fun putInt(key: String, value: Int) : Boolean

    fun putDouble(key: String, value: Double): Boolean

    fun putLong(key: String, value: Long) : Boolean

    fun putFloat(key: String, value: Float) : Boolean

    fun putString(key: String, value: String) : Boolean

    fun putBoolean(key: String, value: Boolean) : Boolean

    fun putParcelable(key: String, value: Parcelable)  : Boolean

    fun putSet(key: String, value: Set<String>) : Boolean

    fun getInt(key: String, value: Int): Int

    fun getInt(key: String): Int

    fun getDouble(key: String, value: Double): Double

    fun getDouble(key: String): Double

    fun getLong(key: String, value: Long): Long

    fun getLong(key: String): Long

    fun getFloat(key: String, value: Float): Float

    fun getFloat(key: String): Float

    fun getString(key: String, value: String): String

    fun getString(key: String): String

    fun getBoolean(key: String, value: Boolean): Boolean

    fun getBoolean(key: String): Boolean

    /**
     * The class argument names the Parcelable type to rebuild from the stored bytes; this
     * three-argument form falls back to data.
     */
    fun <T: Parcelable> getParcelable(key: String, clazz: Class<T>, data: T): T

    fun <T: Parcelable> getParcelable(key: String, clazz: Class<T>): T?

    fun getSet(key: String, value: Set<String>): Set<String>

    fun getSet(key: String): Set<String>

    fun removeKey(key: String)

    fun clear()
}
