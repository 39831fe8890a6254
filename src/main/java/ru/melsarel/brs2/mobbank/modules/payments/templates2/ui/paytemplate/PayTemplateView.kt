/*
 * Screen contract for paying a template. The presenter reads the launch parameters through
 * getScreenParams, then pushes the template, source products, amount, limits and errors back to
 * the screen. confirm hands over the prepare result together with listeners for the confirmation
 * outcome and for code requests, so the confirmation step reports back through those callbacks.
 * The confirm menu item is shown and hidden explicitly.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.IconInfo

interface PayTemplateView : BaseOperationView {

    /**
     * May return null, so callers must handle screens that were opened without params.
     */
    fun getScreenParams(): PayTemplateOperationParams?

    fun showTemplate(
        template: TemplateThrough,
        serviceIcon: IconInfo?
    )

    /**
     * selectedProduct is nullable, so the list can be shown with no preselected source.
     */
    fun showBankProducts(
        bankProducts: List<BankProductInfo>,
        selectedProduct: BankProductInfo?
    )

    fun showEmptyBankProducts()

    fun showAmountValue(amountValue: AmountValue)

    fun showLimits(limits: OperationLimitsData)

    /**
     * message is nullable.
     */
    fun showAmountError(message: String?)

    /**
     * prepareResult is the outcome of the prepare step that this confirmation continues.
     */
    fun confirm(
        prepareResult: BankOperationResult,
        params: ConfirmOperationParams,
        confirmListener: ConfirmOperationResultListener,
        requestListener: ConfirmCodeRequestListener
    )

    fun showRequestConfirmationCodeError()

    fun showSnackbarMessage(message: String)

    fun showConfirmMenuItem()

    fun hideConfirmMenuItem()

    fun showTemplateNotFound()
}
