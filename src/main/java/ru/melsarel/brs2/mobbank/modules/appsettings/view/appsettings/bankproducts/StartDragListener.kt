/*
 * Lets a view holder ask its listener to begin a drag.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings.bankproducts

interface StartDragListener {
    fun onDragStarted(itemViewHolder: SortBankProductsActivity.BankProductViewHolder)
}
