/*
 * Declares cached address-book contact storage as Rx streams: load the list, replace it, and check
 * whether it is stale.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao

import io.reactivex.Completable
import io.reactivex.Single

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo

interface AddressBookContactInfoDao {
    fun load(): Single<List<AddressBookContactInfo>>
    fun save(items: List<AddressBookContactInfo>): Completable
    fun isExpired(): Single<Boolean>
}
