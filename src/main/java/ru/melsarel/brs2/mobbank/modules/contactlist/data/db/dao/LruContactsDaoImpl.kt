/*
 * Stores a most-recently-used contact list in Realm for the current session login, holding at most
 * ten entries. Each operation runs inside an Rx callable, so the database work happens on
 * subscription. Loading, adding and deleting all read the login's entries through one shared
 * loader that sorts them by order. Add and delete run inside a transaction.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Provider
import ru.melsarel.brs2.commons.functions.use
import ru.melsarel.brs2.commons.functions.useInTransaction
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.toDb
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.toDomain
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.LruContactItem

class LruContactsDaoImpl(
    private val realmProvider: Provider<Realm>,
    private val sessionManager: SessionManager
) : LruContactsDao {
    override fun load(): Single<List<LruContactItem>> {
        return Single.fromCallable {
            // Entries are converted to domain objects while the Realm is still open.
            realmProvider.use { doLoad(it).map { it.toDomain() } }
        }
    }

    /**
     * Takes a snapshot so the list keeps its contents while the add and delete operations change
     * the underlying records.
     */
    private fun doLoad(realm: Realm): List<LruContactItemDb> {
        return realm.where(LruContactItemDb::class.java)
            .equalTo("login", sessionManager.sessionLogin())
            .sort("order")
            .findAll()
            .createSnapshot()
    }

    override fun add(item: LruContactItem): Completable {
        return Completable.fromCallable {
            realmProvider.useInTransaction {
                val oldItems = doLoad(it)
                val newItem = item.toDb(sessionManager.sessionLogin())
                // Put the added item first, renumber and keep only the first LRU_ITEM_LIMIT items
                val items = mutableListOf<LruContactItemDb>()
                // A contact that is already stored moves to the front, and the others keep their
                // relative order. For example, if the item at order 3 is re-added, it becomes 0
                // and the old items 0 to 2 become 1 to 3.
                val existItem = oldItems.firstOrNull { it.pk == newItem.pk }
                if (existItem == null) {
                    items.add(newItem)
                    items.addAll(oldItems)
                } else {
                    items.add(existItem)
                    oldItems.filter { it.pk != existItem.pk }.forEach { items.add(it) }
                }
                // Numbering follows list position, so sorting by order gives the newest entry
                // first.
                for (index in items.indices) {
                    items[index].order = index
                }
                it.insertOrUpdate(items.take(LRU_ITEM_LIMIT))
                // Removes every record whose order is at or beyond the limit, which drops the
                // entries pushed past the tenth slot.
                it.where(LruContactItemDb::class.java)
                    .greaterThanOrEqualTo("order", LRU_ITEM_LIMIT)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }

    override fun delete(items: List<LruContactItem>): Completable {
        return Completable.fromCallable {
            realmProvider.useInTransaction {
                val allItems = doLoad(it)
                items.forEach { item ->
                    allItems.firstOrNull {
                        // Each requested item deletes at most the first stored entry whose lookup
                        // key, type name and server value all match; items with no match are
                        // skipped.
                        item.contactLookupKey == it.contactLookupKey &&
                                item.contactType.name == it.contactType &&
                                item.serverValue == it.serverValue
                    }
                        ?.deleteFromRealm()
                }
            }
        }
    }

    companion object {
        private const val LRU_ITEM_LIMIT = 10
    }
}
