/*
 * Declares storage for recently used contacts: adding an address book item, loading recent items
 * with an optional type filter, and deleting a given list of them.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.LruContactItem

interface LruContactsRepository {

    fun add(item: AddressBookContactItem): Completable
    fun loadLruItems(type: AddressBookContactsType?): Single<List<LruContactItem>>
    fun deleteLruItems(items: List<LruContactItem>): Completable


}
