/*
 * Declares the calls a phone-number transfer use case accepts: setup and teardown, the user's
 * choices while entering data (phone, contact, recipient bank or route, QPS offer answer, source
 * product, amount, action kind), then the confirm, execute and share steps. Only init receives the
 * PhoneNumberTransferV3UseCaseOutput.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.AliasCardInfo
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind

interface PhoneNumberTransferV3UseCaseInput {

    /**
     * Exposed as function-typed properties, so a caller can pass them on as callbacks without
     * wrapping them in a lambda.
     */
    val onBackHandler: () -> Unit
    val onUpHandler: () -> Unit

    /**
     * The only member that takes an output object; every other member carries just event data.
     */
    fun init(output: PhoneNumberTransferV3UseCaseOutput, params: PhoneNumberTransferV3UseCase.Params)
    fun onDestroy()

    fun onTemplateSelected(template: TemplateThrough)
    /**
     * isFromContacts defaults to false, so calls for a typed number can omit it.
     */
    fun onPhoneNumberChanged(phoneNumber: String, isFromContacts: Boolean = false)
    /**
     * The contact may be null, so implementations must handle a missing selection.
     */
    fun onContactItemSelected(contactItem: AddressBookContactItemPhone?)
    fun onToBankClientSelected()
    fun onToAnotherQPSBankSelected()
    fun onToVisaClientSelected(aliasCardInfoVisaServiceOld: AliasCardInfo)
    fun onToQPSFavBankSelected(qpsBankInfo: QPSBankInfo)
    /**
     * Both this and onQPSTargetBankChanged take a single QPSBankInfo and differ only by name.
     */
    fun onQPSTargetBankSelected(qpsBankInfo: QPSBankInfo)
    fun onQPSTargetBankChanged(qpsBankInfo: QPSBankInfo)
    fun onQpsOfferAccepted()
    fun onQpsOfferDeclined()
    fun onSourceSelected(bankProductInfo: BankProductInfo)
    fun onAmountEntered(currencyValue: AmountValue)
    fun onActionKindSelected(actionKind: ActionKind)

    fun onEnteredDataConfirmed()
    fun onRepeatQueryRequested()
    fun onConfirmationCodeRequested(confirmationOperationType: ConfirmationOperationType)
    fun onNewConfirmationCodeRequested(confirmationOperationType: ConfirmationOperationType)
    /**
     * result is nullable, so implementations must handle the case with no confirmation result.
     */
    fun onExecuteConfirmed(result: ConfirmOperationResult?)
    fun onShareResultRequested()

}
