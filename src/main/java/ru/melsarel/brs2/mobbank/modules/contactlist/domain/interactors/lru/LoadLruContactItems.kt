/*
 * Returns the recently used address book contact items, optionally filtered by type, by pairing
 * stored LRU entries with current address book data. invoke checks the contacts permission, then
 * loads LRU entries from the repository. Only when there are some does it load stored contact
 * info, syncing it first if it is expired. Each entry is matched by lookup key, then by contact
 * type and server value. Entries that no longer match are deleted from the repository before the
 * matched items are emitted.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru

import android.Manifest
import android.content.Context

import io.reactivex.Completable
import io.reactivex.Single

import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadStoredContactsInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.SyncStoredContactsInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.LruContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository

import timber.log.Timber

class LoadLruContactItems(
    private val repository: LruContactsRepository,
    private val loadStoredContactsInfo: LoadStoredContactsInfo,
    private val syncStoredContactsInfo: SyncStoredContactsInfo,
    private val context: Context
) {
    operator fun invoke(
        type: AddressBookContactsType? = null
    ): Single<List<AddressBookContactItem>> {
        // The permission is checked when invoke is called, not when the Single is subscribed.
        // Without it, an empty list is returned and neither the repository nor the contact info is
        // touched.
        return if (context.isGranted(Manifest.permission.READ_CONTACTS)) {
            loadLruItems(type)
                .flatMap { lruItemList ->
                    if (lruItemList.isEmpty()) {
                        // An empty LRU list skips loading and syncing contact info.
                        Single.just(emptyList<AddressBookContactItem>())
                    } else {
                        loadContactInfoList()
                            .flatMap { contactInfoList ->
                                createLruContactItemsResult(lruItemList, contactInfoList)
                            }
                            .flatMap {
                                // Deletion runs before the items are emitted, and it runs even
                                // when nothing is missing. If it fails, the whole Single fails and
                                // the matched items are not delivered.
                                deleteLruItems(it.missingLruItems)
                                    .andThen(Single.just(it.contactItems))
                            }
                    }
                }
        } else {
            Timber.w("Manifest.permission.READ_CONTACTS is not granted")
            Single.just(emptyList())
        }
    }

    private fun loadLruItems(type: AddressBookContactsType?): Single<List<LruContactItem>> =
        repository.loadLruItems(type)

    private fun loadContactInfoList(): Single<List<AddressBookContactInfo>> =
        loadStoredContactsInfo()
            .flatMap { loadResult ->
                when {
                    // Expired stored info is replaced by a fresh sync result; otherwise the stored
                    // result is used as is.
                    loadResult.isExpired -> syncStoredContactsInfo()
                    else -> Single.just(loadResult)
                }
            }
            .map { it.items }

    // Matches LRU entries to address book items; entries with no matching contact are reported as missing.
    private fun createLruContactItemsResult(
        lruContactItems: List<LruContactItem>,
        contactInfoList: List<AddressBookContactInfo>
    ): Single<LruContactItemsResult> {
        // fromCallable runs the matching only on subscription and turns a thrown exception into an
        // error of the Single.
        return Single.fromCallable {
            val contactItems = mutableListOf<AddressBookContactItem>()
            val missingLruItems = mutableListOf<LruContactItem>()

            // associateBy keeps the last contact for a duplicate lookup key, so an earlier contact
            // with the same key is never matched.
            val contactInfoMap = contactInfoList.associateBy { it.baseContactInfo.contactLookUpKey }

            lruContactItems.forEach { lruItem ->
                val contactInfo = contactInfoMap[lruItem.contactLookupKey]
                if (contactInfo == null) {
                    missingLruItems += lruItem
                } else {
                    // Example: an entry whose contact still exists but no longer has an item with
                    // that type and server value ends up in missingLruItems and is deleted.
                    val contactItem = contactInfo
                        .toContactItems(lruItem.contactType)
                        .find {
                            it.itemType == lruItem.contactType &&
                                it.itemServerValue == lruItem.serverValue
                        }

                    if (contactItem == null) {
                        missingLruItems += lruItem
                    } else {
                        contactItems += contactItem
                    }
                }
            }

            // contactItems keeps the order of the LRU entries as the repository returned them.
            LruContactItemsResult(
                contactItems = contactItems,
                missingLruItems = missingLruItems
            )
        }
    }

    private fun deleteLruItems(lruItems: List<LruContactItem>): Completable =
        repository.deleteLruItems(lruItems)

    private data class LruContactItemsResult(
        val contactItems: List<AddressBookContactItem>,
        val missingLruItems: List<LruContactItem>
    )
}
