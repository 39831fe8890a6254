package ru.melsarel.brs2.commons.modules.core

import android.os.Bundle

object ObjectStorage {

    /**
     * Process-wide shared mutable map with no synchronization; put returns the value previously
     * under the key.
     */
    val map: MutableMap<String, Any?> = HashMap()

    fun put(key: String, item: Any?): Any? {
        return map.put(key, item)
    }

    operator fun get(key: String?): Any? {
        return map[key]
    }

    fun contains(key: String?): Boolean {
        return map.containsKey(key)
    }

    /**
     * Reads the storage key saved in args under argKey and hands back the object stored under it,
     * removing it from the storage.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> take(argKey: String, args: Bundle): T? {
        return args.getString(argKey)?.let { map.remove(it) as T? }
    }

    fun remove(key: String): Any? {
        return map.remove(key)
    }

    fun clear() {
        map.clear()
    }
}
