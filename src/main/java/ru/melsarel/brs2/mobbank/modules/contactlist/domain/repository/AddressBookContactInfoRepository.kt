/*
 * Declares how contact information is read: looking up a contact key by phone number and contact
 * type, loading stored contact info with an expiry flag, syncing it, querying the address book by
 * optional text, and loading one contact.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.model.AddressBookContactInfoLoadResult

interface AddressBookContactInfoRepository {

    fun findContactLookUpKey(phone: String, type: AddressBookContactsType): Single<TheResult<String>>

    fun loadStoredContactsInfo(): Single<AddressBookContactInfoLoadResult>

    /**
     * Returns the same result type as loadStoredContactsInfo, so callers can handle stored and
     * synced data with one code path.
     */
    fun syncStoredContactsInfo(): Single<AddressBookContactInfoLoadResult>

    fun loadAddressBookContactsInfo(query: String? = null): Single<List<AddressBookContactInfo>>

    fun loadContactInfo(lookUpKey: String): Single<TheResult<AddressBookContactInfo>>

}
