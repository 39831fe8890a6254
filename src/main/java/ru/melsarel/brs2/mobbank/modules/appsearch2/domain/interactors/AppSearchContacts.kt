/*
 * Searches address-book phone numbers for the query and turns the matches into menu items for the
 * search results. invoke checks the READ_CONTACTS permission, then gets the phone list from
 * loadContactPhones. It keeps phones that match either the separator-stripped query or the raw
 * query and wraps the factory's menu items in Success or NothingWasFound, both tagged with TAG.
 * The phone list is loaded once and cached in contactPhones, so later queries reuse it.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors

import android.Manifest
import android.content.Context

import io.reactivex.Single

import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchQuery
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchResult
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadActualContactsInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory

import timber.log.Timber

class AppSearchContacts(
    private val context: Context,
    private val loadContacts: LoadActualContactsInfo,
    private val menuItemsInfoFactory: MenuItemsInfoFactory
) {

    /**
     * Null means the list has not been loaded yet. After the first load it holds the phones, or an
     * empty list if loading failed, and it is never refreshed.
     */
    private var contactPhones: List<AddressBookContactItemPhone>? = null

    operator fun invoke(query: SearchQuery): Single<SearchResult> {
        // Without permission the search reports nothing found instead of failing.
        if (!context.isGranted(Manifest.permission.READ_CONTACTS)) {
            Timber.w("READ_CONTACTS is not granted")
            return Single.just(SearchResult.NothingWasFound(TAG))
        }
        // The query is matched both with separators removed and as typed, so formatted input can
        // match in either form.
        val clearedSearchQuery = PhoneNumberHelper.removeSeparators(query.searchText)
        return loadContactPhones()
            .map { phones ->
                phones.filter { phone ->
                    phone.matches(clearedSearchQuery) || phone.matches(query.searchText)
                }
            }
            .map { contactPhones ->
                menuItemsInfoFactory.createContactItemMenuItems(contactPhones)
            }
            .map { menuItemInfos ->
                if (menuItemInfos.isEmpty()) {
                    SearchResult.NothingWasFound(TAG)
                } else {
                    SearchResult.Success(TAG, menuItemInfos)
                }
            }
    }

    private fun loadContactPhones(): Single<List<AddressBookContactItemPhone>> {
        val theContactPhones = this.contactPhones
        if (theContactPhones != null) return Single.just(theContactPhones)
        return loadContacts(false)
            .map { contacts -> contacts.items.flatMap { it.phoneItems() } }
            .doOnSuccess { phones -> this.contactPhones = phones }
            .doOnError { error ->
                Timber.e(error)
                // A failed load caches an empty list, so every later search on this instance
                // returns NothingWasFound without retrying.
                contactPhones = emptyList()
            }
            .onErrorReturn { emptyList() }
    }

    companion object {
        private const val TAG = "AppSearchContacts"
    }
}
