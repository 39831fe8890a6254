package ru.melsarel.brs2.commons.modules.core

object ObjectStorage {

    /**
     * Process-wide shared mutable map with no synchronization; put returns the value previously
     * under the key.
     */
    val map: MutableMap<String, Any?> = HashMap()

    fun put(key: String, item: Any?): Any? {
        return map.put(key, item)
    }

    fun remove(key: String): Any? {
        return map.remove(key)
    }

    fun clear() {
        map.clear()
    }
}
