/*
 * View contract for the phone-number transfer screen, combining base operation, template, fee and
 * gallery views. It shows the steps of the transfer: choosing the mode, entering the phone number,
 * selecting the QPS bank, confirming the operation and showing success. It also controls tabs,
 * menu items, warnings and progress, and returns the screen's launch values through getters.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3

import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.LoadTemplateView
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferViewData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.TransferModeSelectData
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryView
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryView

interface PhoneNumberTransferV3View : BaseOperationView,
    LoadTemplateView,
    FeeView,
    ActionGalleryView,
    TemplatesGalleryView {

    /**
     * The mode selector is built from TransferModeSelectData; showNoAvailableTransferMode covers
     * the case where there is nothing to offer.
     */
    fun showSelectTransferMode(data: TransferModeSelectData)

    fun enableQPS()

    fun showViewData(data: PhoneNumberTransferViewData)

    fun hideRepeatQueryButton()

    fun showRepeatQueryButton()

    /**
     * The editable flag decides whether the number can be changed or is shown as fixed.
     */
    fun showEnterPhoneNumberView(phoneNumber: String, editable: Boolean)

    fun showNoAvailableTransferMode()

    fun showQPSBankSelector(data: List<QPSBankInfo>)

    fun showWrongQPSBankMessage(message: String)

    fun showQPSBankInfo(bankInfo: QPSBankInfo, name: String)

    /**
     * The view receives both outcomes as Action callbacks, so the caller decides what accepting or
     * declining does.
     */
    fun showQPSOffer(onAccept: Action, onDecline: Action)

    fun showCheckQPSBankProgress()

    fun showLoadPhoneNumberProgress()

    /**
     * One method covers both plain and error messages; isError picks the style.
     */
    fun showPhoneNumberMessage(message: String, isError: Boolean)

    fun showEnterPhoneNumberMessage()

    /**
     * onCancelAction lets the caller react when the user dismisses the load error.
     */
    fun showLoadPhoneNumberError(message: String, onCancelAction: Action)

    /**
     * The item is nullable, so the view must also handle having no contact.
     */
    fun showContactItem(data: AddressBookContactItemPhone?)

    fun showRequestConfirmationCodeError()

    fun showShareResultMenuItem()

    fun shareResult(params: ShareOperationResultParams)

    fun showRemainsWarning()

    fun hideRemainsWarning()

    fun showLimits(limits: OperationLimitsData)

    fun showTabs()

    fun hideTabs()

    fun showConfirmMenuItem()

    fun hideConfirmMenuItem()

    /**
     * The operation result and the confirmation parameters are handed over together to start
     * confirmation.
     */
    fun confirmOperation(result: BankOperationResult, params: ConfirmOperationParams)

    /**
     * templateParams is nullable, so the success screen may have no template to save or update.
     */
    fun showSuccess(
        details: List<DetailItem>,
        templateParams: SaveOrUpdateTemplateParams?
    )

    /**
     * A null offer means there is no card offer to show.
     */
    fun onDigitalOfferReady(offer: CardOffer?)

    /**
     * These getters give the presenter the screen's optional launch values; each may return null.
     */
    fun getDefaultSourceBlankId(): String?

    fun getQuickRepeatOperationId(): String?

    fun getPaymentDataTemplateId(): String?

    fun isTransferToSelf(): Boolean

}
