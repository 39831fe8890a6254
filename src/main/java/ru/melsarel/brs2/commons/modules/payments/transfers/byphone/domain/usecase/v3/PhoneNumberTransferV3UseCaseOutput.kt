/*
 * Declares the calls a phone-number transfer use case makes toward its view: showing phone and
 * bank details, asking the user to pick a QPS bank or transfer mode, progress and error states,
 * confirmation, the success screen and sharing. It extends LoadTemplateView and FeeView, so an
 * implementer must also provide their members. User answers to offers and errors come back through
 * Action values passed in these calls rather than through extra methods here.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.LoadTemplateView
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferViewData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.TransferModeSelectData
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone

interface PhoneNumberTransferV3UseCaseOutput : LoadTemplateView, FeeView {

    fun showEnterPhoneNumberView(phoneNumber: String, isFromContacts: Boolean)
    fun showPhoneNumberMessage(phoneNumberMessage: String, isRegistered: Boolean)
    fun showQPSBankInfo(qpsBankInfo: QPSBankInfo, accountNumber: String)

    /**
     * Receives the whole list of candidate banks at once, for the view to offer as a choice.
     */
    fun selectQPSBank(qpsBankInfoList: List<QPSBankInfo>)
    fun enableQPS()
    fun showCheckQPSBankProgress()
    /**
     * The offer's two outcomes are the Action values passed here; this interface has no separate
     * accept or decline method.
     */
    fun showQPSOffer(onAccept: Action, onDecline: Action)
    fun showWrongQPSBankMessage(phoneNumber: String)
    fun hideRemainsWarning()

    fun showOperationLimitsData(operationLimitsData: OperationLimitsData)
    fun showContactItem(contactItem: AddressBookContactItemPhone?)
    fun showNoAvailableTransferMode()
    fun showRemainsWarning()
    fun showSelectTransferMode(transferModeSelectData: TransferModeSelectData)

    /**
     * Overloaded by the argument-free showEnterTransferDataView below; this form carries the view
     * data and the transfer data.
     */
    fun showEnterTransferDataView(phoneNumberTransferViewData: PhoneNumberTransferViewData, data: PhoneNumberTransferData)
    fun payByTemplate(template: TemplateThrough)

    fun showEnterPhoneNumberMessage()
    fun showProgressShowTabs()
    fun showProgressHideTabs()
    /**
     * onRetry may be null and negativeAnswer defaults to an empty list, so a caller can show an
     * error with no retry and no extra answers.
     */
    fun showOperationError(error: Throwable, onRetry: Action?, negativeAnswer: List<Action> = emptyList())
    fun showValidationErrors(validationError: ValidationResult)
    fun showNoSourceProductsMessage()

    fun showTemplates(templates: List<TemplateThrough>)
    fun exitCanceled()
    fun showEnterTransferDataView()
    fun exitSuccess()

    fun showOperationConfirmSettings()
    fun showLoadPhoneNumberProgress()
    fun showWaitUntilExecuted()
    fun confirmOperation(result: BankOperationResult, operationParams: ConfirmOperationParams)
    fun showRequestConfirmationCodeError()
    /**
     * Unlike showOperationError, onRetry here is not nullable, so each phone-number load error
     * comes with a retry action.
     */
    fun showLoadPhoneNumberError(error: Throwable, onRetry: Action)

    /**
     * saveOrUpdateTemplateParams is nullable, so the success view can be shown without data for
     * saving a template.
     */
    fun showSuccess(detailItems: List<DetailItem>, saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams?)

    fun shareResult(shareResultParams: ShareOperationResultParams)

}
