/*
 * Loads contact info straight from the repository's address-book call when READ_CONTACTS is
 * granted.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load

import android.Manifest
import android.content.Context
import io.reactivex.Single
import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository
import timber.log.Timber

/**
 * Интерактор загрузки списка контактов из адресной книги
 */
class LoadAddressBookContacts(
    private val repository: AddressBookContactInfoRepository,
    private val context: Context
) {

    operator fun invoke(): Single<List<AddressBookContactInfo>> {
        return if (isGranted()) {
            repository.loadAddressBookContactsInfo()
        } else {
            // A missing permission is not treated as an error: a warning is logged and an empty
            // list is emitted, so subscribers still get a value.
            Timber.w("Manifest.permission.READ_CONTACTS is not granted")
            Single.just(
                listOf<AddressBookContactInfo>()
            )
        }
    }

    private fun isGranted() = context.isGranted(Manifest.permission.READ_CONTACTS)
}
