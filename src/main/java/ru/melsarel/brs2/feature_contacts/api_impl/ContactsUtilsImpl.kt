/*
 * Implements the public ContactsUtils contract by handing loadContactsInfo straight to the
 * injected LoadContactsUseCase. The flag about checking for bank clients is passed through
 * unchanged.
 */
package ru.melsarel.brs2.feature_contacts.api_impl

import javax.inject.Inject
import ru.melsarel.brs2.feature_contacts.domain.LoadContactsUseCase
import ru.melsarel.brs2.feature_contacts.model.AddressBookContactInfoLoadResult
import ru.melsarel.brs2.feature_contacts_api.ContactsUtils

internal class ContactsUtilsImpl @Inject constructor(
    val loadContactsUseCase: LoadContactsUseCase
) : ContactsUtils {

    override suspend fun loadContactsInfo(isNeedCheckForBankClient: Boolean): AddressBookContactInfoLoadResult {
        return loadContactsUseCase(isNeedCheckForBankClient)
    }
}
