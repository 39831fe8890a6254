/*
 * Handles a tap on an account's details menu item by passing the product captured at construction
 * to the owner's listener as onShowAccountDetailsSelected. It returns true so the click counts as
 * consumed, and each menu item needs its own instance.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import android.view.MenuItem
import android.view.View
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem

internal class AccountDetailsMenuListener(
    private val bankProductInfo: BankProductInfo,
    private val owner: BankProductsGroupViewV2,
    private val dataItem: BankProductViewDataItem,
    private val cardView: View,
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        owner.listener.onShowAccountDetailsSelected(bankProductInfo)
        return true
    }
}
