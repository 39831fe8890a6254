/*
 * Loads address-book contacts only when READ_CONTACTS is granted; otherwise it returns an empty
 * result tagged with the permission error without calling the repository.
 */
package ru.melsarel.brs2.feature_contacts.domain

import android.Manifest
import android.content.Context
import javax.inject.Inject
import ru.melsarel.brs2.feature_contacts.domain.repository.AddressBookContactInfoRepository
import ru.melsarel.brs2.feature_contacts.model.AddressBookContactInfoLoadResult
import ru.melsarel.brs2.feature_contacts.model.ContactErrorTypeEnum
import ru.melsarel.brs2.utils.isGranted
import timber.log.Timber

class LoadContactsUseCase @Inject constructor(
    private val context: Context,
    private val repository: AddressBookContactInfoRepository
) {
    private fun isGranted() = context.isGranted(Manifest.permission.READ_CONTACTS)

    /**
     * The permission is checked on every call, so a grant made later takes effect on the next
     * call; the flag is passed to the repository unchanged.
     */
    suspend operator fun invoke(isNeedCheckForBankClient: Boolean): AddressBookContactInfoLoadResult {
        return if (isGranted()) {
            repository.loadContactsInfo(isNeedCheckForBankClient)
        } else {
            Timber.tag("LoadContacts")
                .d("Manifest.permission.READ_CONTACTS is not granted")
            // Callers get an empty list rather than null, so they can read items without checking
            // error first.
            AddressBookContactInfoLoadResult(
                items = emptyList(),
                error = ContactErrorTypeEnum.PERMISSION_READ_CONTACTS_NOT_GRANTED
            )
        }
    }
}
