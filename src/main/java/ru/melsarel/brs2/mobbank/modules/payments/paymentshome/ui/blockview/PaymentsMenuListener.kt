/*
 * Callbacks from the payments menu to its host, each naming the category it came from. Of these,
 * the holders here call only onMenuItemSelected, when an item is clicked.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.ActionCode
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo

interface PaymentsMenuListener {

    fun onMenuItemSelected(category: MenuDataCategory, menuItemInfo: BaseMenuItemInfo)

    fun onActionSelected(category: MenuDataCategory, actionCode: ActionCode)

    fun onShowAllSelected(category: MenuDataCategory)

    fun onReloadDataSelected(category: MenuDataCategory)

}
