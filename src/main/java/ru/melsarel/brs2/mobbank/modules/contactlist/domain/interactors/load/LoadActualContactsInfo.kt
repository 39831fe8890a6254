/*
 * Returns contact info that is fresh enough. A forced sync goes straight to the sync interactor.
 * Otherwise the stored copy is loaded and replaced by a sync only when it reports itself expired.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load

import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.model.AddressBookContactInfoLoadResult

class LoadActualContactsInfo(
    private val loadContacts: LoadStoredContactsInfo,
    private val syncContacts: SyncStoredContactsInfo
) {
    operator fun invoke(sync: Boolean): Single<AddressBookContactInfoLoadResult> =
        if (sync) {
            syncContacts.invoke()
        } else {
            loadContacts.invoke()
                .flatMap {
                    if (it.isExpired) {
                        syncContacts.invoke()
                    } else {
                        Single.just(it)
                    }
                }
        }
}
