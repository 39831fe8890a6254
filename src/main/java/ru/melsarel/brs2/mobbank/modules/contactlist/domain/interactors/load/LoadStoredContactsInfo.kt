/*
 * Loads the stored copy of contact info through the repository, guarded by the READ_CONTACTS
 * permission. LoadActualContactsInfo calls it for non-forced loads and then checks the result's
 * isExpired flag.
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
class LoadStoredContactsInfo(
    private val repository: AddressBookContactInfoRepository,
    private val context: Context
) {

    operator fun invoke(): Single<AddressBookContactInfoLoadResult> {
        return if (isGranted()) {
            repository.loadStoredContactsInfo()
        } else {
            // Without permission a warning is logged, and an empty result with its second argument
            // set to true is emitted instead of an error.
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
