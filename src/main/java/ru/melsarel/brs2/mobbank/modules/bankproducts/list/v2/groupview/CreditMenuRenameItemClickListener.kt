/*
 * Handles a tap on a credit product's rename menu entry by handing the bound product to the group
 * view's renameProduct. No menu-specific work is done here.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import android.view.MenuItem
import android.view.View
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem

internal class CreditMenuRenameItemClickListener(
    private val bankProductInfo: BankProductInfo,
    private val groupView: BankProductsGroupViewV2,
    private val dataItem: BankProductViewDataItem,
    private val cardView: View
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        groupView.renameProduct(bankProductInfo)
        // Returning true marks the click as consumed, so the menu system does not pass it on to
        // further handlers.
        return true
    }
}
