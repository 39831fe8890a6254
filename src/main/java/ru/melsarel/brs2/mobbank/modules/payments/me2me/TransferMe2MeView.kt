/*
 * Defines what the own-account transfer screen must offer its presenter: showing banks, products,
 * sender phone and transfer time; giving an idBlank; and handling confirmation. Fee display and
 * general operation behaviour come from FeeView and BaseOperationView.
 */
package ru.melsarel.brs2.mobbank.modules.payments.me2me

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

/**
 * Интерфейс View Переводов между своими счетами
 */
interface TransferMe2MeView : BaseOperationView, FeeView {

    /**
     * selectedProduct and senderPhone may be null, so the view must handle having no choice and no
     * phone.
     */
    fun showData(
        banks: List<QPSBankInfo>,
        bankProducts: List<BankProductInfo>,
        selectedProduct: BankProductInfo?,
        senderPhone: String?
    )

    fun showTransferTimeInfo(timeInfo: String?)

    fun getIdBlank(): String

    /**
     * The view gets both listeners, and the outcome and any new code request are reported back
     * through them.
     */
    fun onConfirmRequested(
        result: BankOperationResult,
        params: ConfirmOperationParams,
        resultListener: ConfirmOperationResultListener,
        codeRequestListener: ConfirmCodeRequestListener
    )

    fun showRequestConfirmationCodeError()
}
