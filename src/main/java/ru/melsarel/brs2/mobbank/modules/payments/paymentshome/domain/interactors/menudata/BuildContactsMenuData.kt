/*
 * Builds the contacts menu category by asking ContactsProvider for items, with errors marked
 * fatal, and converting its single-source result into a MenuItemsBuildResult. The base class then
 * stores or drops the items.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata

import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContactsProvider
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.MenuItemsBuildResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.SingleSourceMenuItemsBuildResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository

class BuildContactsMenuData(
    repository: MenuItemDataRepository,
    private val contactsProvider: ContactsProvider
) : BuildMenuDataInteractor(MenuDataCategory.CONTACTS, repository) {

    override fun buildMenuItems(isFullReload: Boolean): Single<MenuItemsBuildResult> {
        // true is passed as markErrorAsFatal, so a provider error is reported as fatal.
        return contactsProvider.load(isFullReload, true).map {
            // A Success keeps its items and has no error flags. Any other result, FatalError or
            // NonFatalError alike, gets hasFatalErrors true and empty items. That makes the base
            // invoke delete the cached contacts instead of saving them.
            when (it) {
                is SingleSourceMenuItemsBuildResult.Success ->
                    MenuItemsBuildResult(
                        category = category,
                        hasFatalErrors = false,
                        hasNonFatalErrors = false,
                        nonFatalErrorSources = emptyList(),
                        items = it.menuItems
                    )
                else ->
                    MenuItemsBuildResult(
                        category = category,
                        hasFatalErrors = true,
                        hasNonFatalErrors = false,
                        nonFatalErrorSources = emptyList(),
                        items = emptyList()
                    )
            }
        }
    }
}
