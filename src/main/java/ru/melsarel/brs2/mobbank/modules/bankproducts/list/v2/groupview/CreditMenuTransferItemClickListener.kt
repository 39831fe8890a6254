/*
 * Handles a tap on a credit product's transfer menu entry by forwarding the bound product to the
 * group view's listener as a transfer request.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import android.view.MenuItem
import android.view.View
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem

internal class CreditMenuTransferItemClickListener(
    private val bankProductInfo: BankProductInfo,
    private val groupView: BankProductsGroupViewV2,
    private val dataItem: BankProductViewDataItem,
    private val cardView: View
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Returning true consumes the click. The listener is looked up on each tap rather than
        // captured, so replacing it on the group view takes effect immediately.
        groupView.listener.onTransferSelected(bankProductInfo)
        return true
    }
}
