/*
 * Specialises the contact search for phone numbers. PhoneNumberHelper normalises the input before
 * the shared permission, lookup-key and matching flow runs, and the contact's phone items are the
 * candidates.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load

import android.content.Context
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.core.exceptions.NotFoundException
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository

class FindContactItemByPhone(
    repository: AddressBookContactInfoRepository,
    private val context: Context
) : FindContactItem<AddressBookContactItemPhone>(
    repository = repository,
    contactsType = AddressBookContactsType.PHONE,
    context = context
) {
    /**
     * Normalisation runs inside the Single, so it happens on subscription. The normalised number,
     * not the raw input, is what the key search and each phone item's match receive.
     */
    operator fun invoke(
        value: String,
        lookupKey: String?
    ): Single<TheResult<AddressBookContactItemPhone>> =
        Single
            .just(
                PhoneNumberHelper.removePrefixAndSeparators(
                    phoneNumber = value
                )
            )
            .flatMap { phoneData ->
                findContactItem(
                    value = phoneData,
                    lookupKey = lookupKey
                )
            }

    /**
     * A loaded contact yields all its phone items as Success, even when there are none, and the
     * base class does the matching. Error and Null become NotFoundException.
     */
    override fun getContactItems(
        contactInfoResult: TheResult<AddressBookContactInfo>
    ): TheResult<List<AddressBookContactItemPhone>> {
        return when (contactInfoResult) {
            is TheResult.Success -> {
                TheResult.Success(
                    data = contactInfoResult.data.phoneItems()
                )
            }
            is TheResult.Error, is TheResult.Null -> TheResult.Error(NotFoundException())
        }
    }
}
