/*
 * Handles a tap on a credit product's payment-schedule menu entry by forwarding the bound product
 * to the group view's listener. The menu item itself is not inspected.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import android.view.MenuItem
import android.view.View
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem

internal class CreditMenuShowPaymentGraphItemClickListener(
    private val bankProductInfo: BankProductInfo,
    private val groupView: BankProductsGroupViewV2,
    private val dataItem: BankProductViewDataItem,
    private val cardView: View
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The listener is read from the group view at click time, so whichever listener it holds
        // at that moment receives the event.
        groupView.listener.onShowPaymentGraphSelected(bankProductInfo)
        return true
    }
}
