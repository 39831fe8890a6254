/*
 * Presenter contract for the phone-number transfer screen, bound to PhoneNumberTransferV3View
 * through IBasePresenter and also serving the action and template galleries. Its methods are
 * callbacks for user events: choosing a source, picking a target kind or bank, entering the phone
 * number or amount, confirming with a code, answering the offer and sharing the result.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.AliasCardInfo
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryPresenter
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryPresenter

interface PhoneNumberTransferV3Presenter :
    IBasePresenter<PhoneNumberTransferV3View>,
    ActionGalleryPresenter,
    TemplatesGalleryPresenter {

    /**
     * The first-time request and the resend request are separate calls that take the same
     * operation type.
     */
    fun onConfirmationCodeRequested(operationType: ConfirmationOperationType)

    fun onNewConfirmationCodeRequested(operationType: ConfirmationOperationType)

    fun onOperationConfirmed(confirmOperationResult: ConfirmOperationResult)

    fun onSourceSelected(source: BankProductInfo)

    /**
     * These callbacks select the target kind: another QPS bank, a client of this bank, or a card
     * found by alias.
     */
    fun onToAnotherQPSBankSelected()

    fun onToBankClientSelected()

    /**
     * Selecting a bank and changing an already chosen bank are separate events, although both take
     * the same QPSBankInfo.
     */
    fun onQPSTargetBankSelected(bank: QPSBankInfo)

    fun onQPSTargetBankChanged(bank: QPSBankInfo)

    fun onToVisaClientSelected(card: AliasCardInfo)

    fun onPhoneNumberEntered(phoneNumber: String)

    fun onContactItemSelected(item: AddressBookContactItemPhone?)

    fun onAmountEntered(amount: AmountValue)

    fun onRepeatQueryRequested()

    fun onToQPSFavBankSelected(bank: QPSBankInfo)

    /**
     * Accepting and declining are separate callbacks, so the presenter always learns which way the
     * offer was answered.
     */
    fun onQpsOfferAccepted()

    fun onQpsOfferDeclined()

    fun onShareResultRequested()

}
