/*
 * Handles a tap on a deposit product's transfer menu entry by forwarding the bound product to the
 * group view's listener, the same callback the credit transfer listener fires.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import android.view.MenuItem
import android.view.View
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem

internal class DepositMenuTransferItemClickListener(
    private val bankProductInfo: BankProductInfo,
    private val groupView: BankProductsGroupViewV2,
    private val dataItem: BankProductViewDataItem,
    private val cardView: View
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Returning true consumes the click. Credit and deposit transfers reach the listener
        // through the same method and are told apart only by bankProductInfo.
        groupView.listener.onTransferSelected(bankProductInfo)
        return true
    }
}
