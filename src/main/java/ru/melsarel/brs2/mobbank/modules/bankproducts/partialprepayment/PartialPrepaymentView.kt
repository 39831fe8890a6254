/*
 * Screen contract for partial early credit repayment. The view exposes its current repayment info,
 * shows info and calculated amounts, runs code confirmation through two listeners, and reports
 * amount, code-request and network errors.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment

import ru.melsarel.brs2.commons.modules.bankproducts.domain.KeyIntPair
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PartialRepaymentInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

interface PartialPrepaymentView : BaseOperationView {
    /**
     * Nullable, so callers must handle the case where the view holds no repayment info.
     */
    val partialInfo: PartialRepaymentInfo?
    fun showPartialRepaymentInfo(partialRepaymentInfo: PartialRepaymentInfo)
    fun sendPartialRepaymentInfoActivity(partialRepaymentInfo: PartialRepaymentInfo)
    fun showRepaymentCalcAmountInfo(key: KeyIntPair)
    /**
     * Starts confirmation of an operation result; outcomes go to resultListener and code requests
     * to requestListener.
     */
    fun confirm(
        resultUid: BankOperationResult,
        confirmOperationParams: ConfirmOperationParams,
        resultListener: ConfirmOperationResultListener,
        requestListener: ConfirmCodeRequestListener
    )

    fun showRequestConfirmationCodeError()
    fun showErrorNetwork(throwable: Throwable)
    /**
     * Clears the message shown by showAmountError.
     */
    fun hideAmountError()
    fun showAmountError(error: String)
}
