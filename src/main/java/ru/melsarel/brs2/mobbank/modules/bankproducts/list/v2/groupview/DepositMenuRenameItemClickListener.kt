/*
 * Handles a tap on a deposit product's rename menu entry by handing the bound product to the group
 * view's renameProduct, the same entry point the credit rename listener uses.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import android.view.MenuItem
import android.view.View
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem

internal class DepositMenuRenameItemClickListener(
    private val bankProductInfo: BankProductInfo,
    private val groupView: BankProductsGroupViewV2,
    private val dataItem: BankProductViewDataItem,
    private val cardView: View
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The deposit and credit paths start renaming identically; the product kind is carried
        // only inside bankProductInfo.
        groupView.renameProduct(bankProductInfo)
        return true
    }
}
