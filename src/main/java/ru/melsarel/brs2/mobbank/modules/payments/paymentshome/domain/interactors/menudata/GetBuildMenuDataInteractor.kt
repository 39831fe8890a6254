/*
 * Picks the build interactor for a menu category from the four injected instances, so each call
 * returns the same object for the same category. The when covers every category and has no else
 * branch.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory

class GetBuildMenuDataInteractor(
    private val buildContactsMenuData: BuildContactsMenuData,
    private val buildPaymentsMenu: BuildPaymentsMenuData,
    private val buildPersonalMenu: BuildPersonalMenuData,
    private val buildTransfersMenu: BuildTransfersMenuData
) {

    operator fun invoke(category: MenuDataCategory): BuildMenuDataInteractor = when (category) {
        MenuDataCategory.PERSONAL -> buildPersonalMenu
        MenuDataCategory.CONTACTS -> buildContactsMenuData
        MenuDataCategory.PAYMENTS -> buildPaymentsMenu
        MenuDataCategory.TRANSFERS -> buildTransfersMenu
    }
}
