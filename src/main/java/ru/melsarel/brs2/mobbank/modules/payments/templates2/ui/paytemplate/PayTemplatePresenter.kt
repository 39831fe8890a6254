/*
 * Presenter contract for the template payment screen: the view reports source selection, amount
 * entry and confirmation here, and the presenter builds detail items for sharing the operation.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface PayTemplatePresenter : IBasePresenter<PayTemplateView> {
    fun onSourceSelected(product: BankProductInfo)
    fun onAmountEntered(amountValue: AmountValue)

    fun onConfirmed()

    fun buildOperationInfoListForShare(): List<DetailItem>
}
