/*
 * Wraps the DAO of recently used contacts. Loading can narrow the stored list to one contact type,
 * adding converts an address-book item to its stored form, and deleting skips the DAO when there
 * is nothing to remove.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDao
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.LruContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository

/**
Имплементация репозитория работы с последними использованными контактами
 */
class LruContactsRepositoryImpl(
    private val dao: LruContactsDao
) : LruContactsRepository {
    override fun loadLruItems(type: AddressBookContactsType?): Single<List<LruContactItem>> {
        // A null type returns the whole loaded list unfiltered; otherwise only items whose
        // contactType equals it are kept.
        return dao.load()
            .map { list -> type?.let { list.filter { it.contactType == type } } ?: list }
    }

    override fun add(contactItem: AddressBookContactItem): Completable {
        return dao.add(contactItem.toLruItemInfo())
    }

    override fun deleteLruItems(items: List<LruContactItem>): Completable {
        // An empty list completes at once without calling the DAO.
        return if (items.isEmpty())
            Completable.complete()
        else
            dao.delete(items)
    }
}
