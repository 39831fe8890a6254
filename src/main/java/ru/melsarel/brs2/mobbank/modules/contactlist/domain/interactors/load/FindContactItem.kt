/*
 * Finds one address-book contact entry that matches a value, for a contact type fixed by the
 * subclass. The flow checks the permission, then takes the given lookup key or searches for one by
 * value, then loads the contact's info. Next the subclass turns that info into a list of entries,
 * and the first entry matching the value is returned. Each failure handled here becomes
 * TheResult.Error inside a successful Single. Only errors emitted by the repository's own Singles
 * propagate as stream errors.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load

import android.Manifest
import android.content.Context
import io.reactivex.Single
import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.core.exceptions.NotFoundException
import ru.melsarel.brs2.commons.modules.core.exceptions.NotGrantedException
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository

abstract class FindContactItem<T : AddressBookContactItem>(
    private val repository: AddressBookContactInfoRepository,
    private val contactsType: AddressBookContactsType,
    private val context: Context
) {

    fun findContactItem(
        value: String,
        lookupKey: String?
    ): Single<TheResult<T>> {

        // Without READ_CONTACTS the chain is never built, and the result is an Error carrying
        // NotGrantedException.
        if (!isGranted()) {
            return Single.just(
                TheResult.Error(
                    NotGrantedException(Manifest.permission.READ_CONTACTS)
                )
            )
        }

        // A caller-supplied lookupKey skips the search. Otherwise the repository looks one up by
        // value and the subclass's contact type.
        return (
                lookupKey
                    ?.let { Single.just(TheResult.Success(it)) }
                    ?: findContactLookupKey(
                        value = value,
                        type = contactsType
                    )
                )
            .flatMap { loadContactInfo(it) }
            .map { getContactItems(it) }
            .map { getContactItem(value, it) }

    }

    private fun isGranted(): Boolean {
        return context.isGranted(Manifest.permission.READ_CONTACTS)
    }

    private fun findContactLookupKey(
        value: String,
        type: AddressBookContactsType
    ): Single<TheResult<String>> {
        return repository.findContactLookUpKey(
            phone = value,
            type = type
        )
    }

    /**
     * Only a found lookup key leads to loading contact info. Error and Null both become
     * NotFoundException, and the original cause is dropped.
     */
    private fun loadContactInfo(
        result: TheResult<String>
    ): Single<TheResult<AddressBookContactInfo>> =
        when (result) {
            is TheResult.Success ->
                repository.loadContactInfo(
                    lookUpKey = result.data
                )
            is TheResult.Error,
            is TheResult.Null ->
                Single.just(
                    TheResult.Error(
                        NotFoundException()
                    )
                )
        }

    /**
     * Subclasses choose which of the contact's entries become candidates, and how a failed or
     * empty info load is reported.
     */
    protected abstract fun getContactItems(
        contactInfoResult: TheResult<AddressBookContactInfo>
    ): TheResult<List<T>>

    private fun getContactItem(
        value: String,
        result: TheResult<List<T>>
    ): TheResult<T> {
        when (result) {
            is TheResult.Null -> {
                return TheResult.Error(
                    NotFoundException()
                )
            }
            is TheResult.Error -> {
                return TheResult.Error(
                    NotFoundException()
                )
            }
            is TheResult.Success -> {
                // The first entry whose matches(value) is true wins. An empty list or no match
                // yields NotFoundException.
                return result.data
                    .firstOrNull { item -> item.matches(value) }
                    ?.let { TheResult.Success(it) }
                    ?: TheResult.Error(
                        NotFoundException()
                    )
            }
        }
    }
}
