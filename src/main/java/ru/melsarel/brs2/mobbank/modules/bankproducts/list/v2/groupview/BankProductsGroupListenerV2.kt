/*
 * Declares the callbacks a bank product list reports to: product selection, moves between the
 * visible and hidden groups with their content type, drag state with scroll direction, and
 * per-product actions such as transfers, account details, payment graph, renaming and another
 * bank's card actions.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import android.view.View
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.model.BankProductListContentType
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem

interface BankProductsGroupListenerV2 {
    /**
     * Продукт выбран
     */
    fun onBankProductSelected(item: BankProductViewDataItem, view: View)

    /**
     * Продукт добавлен в группу видимых
     */
    fun onShowBankProduct(view: View, item: BankProductViewDataItem, contentType: BankProductListContentType)

    /**
     * Продукт добавлен в группу скрытых
     */
    fun onHideBankProduct(view: View, item: BankProductViewDataItem, contentType: BankProductListContentType)

    /**
     * Продукт, с который осуществляется перенос
     */
    fun setProductInDrag(product: BankProductInfo?)

    /**
     * Read side of the drag state given to setProductInDrag; the nullable type lets it report that
     * no product is held.
     */
    fun getProductInDrag(): BankProductInfo?

    /**
     * Направление (верх/низ) перетаскивания
     */
    var scrollingDirection: Int

    fun onTransferSelected(bankProductInfo: BankProductInfo)

    fun onShowAccountDetailsSelected(bankProductInfo: BankProductInfo)

    fun onShowPaymentGraphSelected(bankProductInfo: BankProductInfo)

    fun onRenameProduct(bankProductInfo: BankProductInfo, newName: String)

    fun onAnotherBankCardTransferToCard(bankProductInfo: BankProductInfo)

    fun onAnotherBankCardDeleteSelected(bankProductInfo: BankProductInfo)

    fun onTransferInvalidTarget()

    /**
     * Both products are passed, so the implementer gets the source and the target of the transfer
     * in one call.
     */
    fun onTransferToSelfSelected(sourceProduct: BankProductInfo, targetProduct: BankProductInfo)
}
