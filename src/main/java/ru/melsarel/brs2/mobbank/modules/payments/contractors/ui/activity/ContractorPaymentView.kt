/*
 * Declares the contractor payment screen by combining template loading, fee, base payment, action
 * gallery and templates gallery views. On top of these it adds the contractor with its parameter
 * values and errors, operation limits, and results of a lookup by phone. It also covers document
 * progress, errors and sharing, operation confirmation, and showing or hiding the confirm menu
 * item. The getters return nullable ids and an auto pay flag held by the view.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import java.io.File

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.LoadTemplateView
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParamValue
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentView
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryView
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryView

interface ContractorPaymentView : LoadTemplateView, FeeView, BasePaymentView, ActionGalleryView, TemplatesGalleryView {

    fun showPhoneNumberInputHint(hint: String?)

    fun showContractor(contractor: Contractor, paramValues: List<ContractorParamValue>)

    fun showContractorError(message: String)

    /**
     * Addresses one parameter by its id, while showContractorError carries only a message.
     */
    fun showContractorParameterError(parameterId: String, message: String)

    fun showOperationLimits(operationLimitsData: OperationLimitsData)

    fun showCannotFindContractorByPhone()

    fun showFoundMobileContractor(contractor: Contractor)

    fun showPdfProgress()

    fun onPdfLoadError()

    /**
     * Callers must handle null from this and the other id getters.
     */
    fun getPaymentDataId(): String?

    fun getInitiallySelectedContractorId(): String?

    fun isAutoPayPreSelected(): Boolean

    fun getDefaultSourceBlankId(): String?

    fun getQuickRepeatOperationId(): String?

    fun confirmOperation(bankOperationResult: BankOperationResult, convertibleParams: ConfirmOperationParams)

    fun showOtpRequestError()

    /**
     * Paired with hideConfirmMenuItem to switch the confirm action on and off.
     */
    fun showConfirmMenuItem()

    fun hideConfirmMenuItem()

    fun scrollToTop()

    /**
     * Receives an already loaded file rather than an id.
     */
    fun shareServerOperationDocument(file: File)

    fun hideAmountValueError()
}
