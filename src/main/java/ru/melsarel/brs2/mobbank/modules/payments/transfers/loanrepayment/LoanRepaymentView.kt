/*
 * Declares what the presenter can read from and show on the loan repayment screen. It reads
 * optional template, quick-repeat and default source identifiers, and it shows empty-product
 * messages, targets with an optional preselection, amount, limits, transfer time and success
 * details. Fee display comes from FeeView. For 3-D Secure it toggles a CVV panel and passes paReq
 * and acsUrl on for confirmation.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentView

interface LoanRepaymentView : FeeView, BasePaymentView {

    /**
     * Nullable getters: null means the identifier was not supplied to the screen.
     */
    fun getPaymentDataTemplateId(): String?
    fun getQuickRepeatOperationId(): String?
    fun getDefaultSourceBlankId(): String?

    fun showNoLoansMessage()
    fun showNoSourceProductsMessage()

    /**
     * A null selected leaves the target list without a preselection.
     */
    fun showTargetBankProducts(products: List<BankProductInfo>, selected: BankProductInfo?)

    fun showAmountValue(value: AmountValue)

    fun showSuccess(details: List<DetailItem>, message: String)

    fun showTransferTime(time: String)

    fun showLimits(limits: OperationLimitsData)

    //Доставание 3DSecure
    /**
     * Добавить CVV
     */
    fun showCVVPanel(defaultSourceBlankId: String)

    /**
     * Убрать ввод CVV
     */
    fun hideCVVPanel()
    fun request3DSecureConfirmation(paReq: String, acsUrl: String)
}
