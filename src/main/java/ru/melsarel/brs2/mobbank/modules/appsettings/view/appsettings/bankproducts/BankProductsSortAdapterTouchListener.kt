/*
 * Callbacks for moving an item between two positions and for a product view holder being selected
 * or cleared.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings.bankproducts

internal interface BankProductsSortAdapterTouchListener {
    fun onItemMove(from: Int, to: Int): Boolean

    fun onItemSelected(itemViewHolder: SortBankProductsActivity.BankProductViewHolder)

    fun onClearView(itemViewHolder: SortBankProductsActivity.BankProductViewHolder)
}
