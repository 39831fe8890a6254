/*
 * Saves a contact to the recently used list through the repository, then invalidates the CONTACTS
 * category of the payments menu data.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru

import io.reactivex.Completable

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData

class AddLruItem(
    private val repository: LruContactsRepository,
    private val invalidateMenu: InvalidatePaymentsMenuData
) {
    /**
     * andThen starts the invalidation only after add completes; if add fails, the error ends the
     * chain and the menu data is not invalidated.
     */
    operator fun invoke(contactItem: AddressBookContactItem): Completable =
        repository.add(contactItem)
            .andThen(invalidateMenu.invoke(MenuDataCategory.CONTACTS))
}
