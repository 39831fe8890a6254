/*
 * Declares the contacts data source the domain layer uses: address-book contact details, the
 * user's own contact as a RequestResult, and stored transfer frequency records.
 */
package ru.melsarel.brs2.feature_contacts.domain.repository

import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO
import ru.melsarel.brs2.feature_contacts.model.AddressBookContactInfoLoadResult
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.rest_api.RequestResult

interface AddressBookContactInfoRepository {

    suspend fun loadContactsInfo(isNeedCheckForBankClient: Boolean): AddressBookContactInfoLoadResult

    /**
     * UserContactUseCase calls this and emits the contact only through the isSuccess block.
     */
    suspend fun getUserContact(): RequestResult<ContactsModel>

    suspend fun getTransferFrequencyContactList() : List<ContactTransferFrequencyDBO>

}
