/*
 * Realm-persisted record holding an id, a load timestamp and a private hasMore flag exposed only
 * through a setter.
 */
package ru.melsarel.brs2.commons.modules.core.dao

import io.realm.RealmObject

open class StoredDataInfo : RealmObject() {

    var id: String? = null

    var loadedAt: Long = 0

    private var hasMore: Boolean = false


    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /**
     * New instances start with id "none" and hasMore true.
     */
    init {
        this.id = "none"
        this.hasMore = true
    }

    override fun toString(): String {
        return "StoredDataInfo[ id: $id, loadedAt: $loadedAt ]"
    }
}
