/*
 * Handles a tap on a deposit product's account-details menu entry by forwarding the bound product
 * to the group view's listener. The menu item argument is ignored.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import android.view.MenuItem
import android.view.View
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem

internal class DepositMenuShowAccountDetailsItemClickListener(
    private val bankProductInfo: BankProductInfo,
    private val groupView: BankProductsGroupViewV2,
    private val dataItem: BankProductViewDataItem,
    private val cardView: View
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The listener is fetched from the group view per tap, and returning true stops the click
        // from propagating further through the menu.
        groupView.listener.onShowAccountDetailsSelected(bankProductInfo)
        return true
    }
}
