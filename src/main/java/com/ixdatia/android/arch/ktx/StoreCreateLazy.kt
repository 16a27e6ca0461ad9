/*
 * Lazily provides a BaseStore subclass with double-checked locking: value reads the volatile field
 * and locks only while it still holds the UninitializedValue marker. storeInst decides sharing:
 * RxGlobalStore subclasses are created once into a map shared across all instances and guarded by
 * its lock, while other classes get a new instance on each call.
 */
package com.ixdatia.android.arch.ktx

import androidx.collection.ArrayMap
import com.ixdatia.android.arch.store.BaseStore
import com.ixdatia.android.arch.store.RxGlobalStore

class StoreCreateLazy<T : BaseStore>(private val clazz: Class<T>) : Lazy<T> {
    @Volatile
    private var _value: Any? = UninitializedValue
    private val lock = this
    override val value: T
        get() {
            return _value.let {
                if (it !== UninitializedValue) {
                    it as T
                } else {
                    synchronized(lock) {
                        // This is checked again under the lock, so two threads that both saw the
                        // marker create only one store for this Lazy.
                        if (_value !== UninitializedValue) {
                            _value as T
                        } else {
                            storeInst(clazz).also { _value = it }
                        }
                    }
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    companion object {
        private val storeMap = ArrayMap<Class<out BaseStore>, BaseStore>()

        // Global stores are cached and shared; any other store gets a fresh instance per call.
        @JvmStatic
        fun <T : BaseStore> storeInst(clazz: Class<T>): T {
            if(RxGlobalStore::class.java.isAssignableFrom(clazz)) {
                synchronized(storeMap) {
                var store = storeMap[clazz]
                if(store == null) {
                    // The store is put in the map before internalCreate runs, and newInstance
                    // needs a no-argument constructor.
                    store = clazz.newInstance()
                    storeMap[clazz] = store
                    store.internalCreate()
                }
                return store as T
                }
            }
            else {
                return clazz.newInstance().also { it.internalCreate() }
            }
        }
    }
}
