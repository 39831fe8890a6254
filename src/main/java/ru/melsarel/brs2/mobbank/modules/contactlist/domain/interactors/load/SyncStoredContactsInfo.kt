/*
 * Asks the repository to resynchronise the stored contact info, but only when READ_CONTACTS is
 * granted. LoadActualContactsInfo calls it for forced loads and for expired stored results.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load

import android.Manifest
import android.content.Context
import io.reactivex.Single
import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.model.AddressBookContactInfoLoadResult
import timber.log.Timber

/**
 * Интерактор загрузки списка контактов из адресной книги
 */
class SyncStoredContactsInfo(
    private val context: Context,
    private val repository: AddressBookContactInfoRepository
) {

    operator fun invoke(): Single<AddressBookContactInfoLoadResult> {
        return if (isGranted()) {
            repository.syncStoredContactsInfo()
        } else {
            // The denied case mirrors LoadStoredContactsInfo: a warning is logged and an empty
            // result with its second argument true is emitted, so the caller sees no failure.
            Timber.w("Manifest.permission.READ_CONTACTS is not granted")
            Single.just(
                AddressBookContactInfoLoadResult(
                    listOf<AddressBookContactInfo>(),
                    true
                )
            )
        }
    }

    private fun isGranted() = context.isGranted(Manifest.permission.READ_CONTACTS)
}
