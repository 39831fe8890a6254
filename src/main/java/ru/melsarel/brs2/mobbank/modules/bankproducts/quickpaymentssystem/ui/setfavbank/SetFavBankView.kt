/*
 * Declares the contract a presenter drives on this operation screen: reading the selected card,
 * handing off confirmation, reporting a confirmation-code request error or success with detail
 * rows, and closing as succeeded or canceled.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView

interface SetFavBankView : BaseOperationView {
    /**
     * Returns null when no card is selected, so callers must handle that case.
     */
    fun getSelectedCardInfo(): BankProductShortInfo?

    fun confirmOperation(bankOperationResult: BankOperationResult, params: ConfirmOperationParams)
    fun showRequestConfirmationCodeError()
    fun showSuccess(successTitle: String, successStatus: String, message: String, data: List<DetailItem>)

    fun exitSuccess()
    fun exitCanceled()
}
