/*
 * Wraps the card-number transfer API for four steps: looking up the target card, preparing a
 * transfer, quoting its fee and executing it. Each server response is passed through
 * checkForServerResultError before it reaches the subscriber. Prepare and fee requests pick a
 * server call by checking isTransferFromAnotherBankCard first. Prepare and execute then split
 * domestic from external using cardInfo, which counts as domestic when missing. A successful
 * domestic or external execution also bumps the rate-us counter in the user params storage.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs

import rx.Observable
import rx.Single

class CardNumberTransferDataManager(
    private val transferApi: CardNumberTransferApi,
    private val currentUserParamsStorage: CurrentUserParamsStorage
) {

    fun loadCardInfo(cardNumber: String, sourceAccountNumber: String): Single<TargetCardInfo> {
        return transferApi.getTargetCardInfo(cardNumber, sourceAccountNumber)
            .map { response -> checkForServerResultError(response) }
    }

    fun prepareTransfer(paymentData: CardNumberPaymentData): Single<out BankOperation> {
        // The raw card number is sent only for transfers not built from an operation document;
        // otherwise null goes in its place next to the document id.
        val plainCardNumber = if (paymentData.createdFromOperationDocument == null) {
            paymentData.plainCardNumber
        } else null

        // A missing cardInfo counts as domestic, the same default TargetCardInfo.isDomestic
        // applies to a null country.
        val isDomestic = paymentData.cardInfo?.isDomestic ?: true

        // Branch order matters: an another-bank-to-self transfer takes the first branch even if
        // its card info is non-domestic.
        return when {

            // Перевод с карты другого банка на свою карту
            paymentData.isTransferFromAnotherBankCard -> {
                // Missing source or target idBlank and a missing CVV are sent as empty strings
                // instead of failing here.
                transferApi.prepareAnotherBankToSelfTransfer(
                    paymentData.source?.idBlank ?: "",
                    paymentData.targetCard?.idBlank ?: "",
                    paymentData.amount,
                    paymentData.currency,
                    paymentData.cvvCode ?: ""
                ).map { response -> checkForServerResultError(response) }
            }

            // Перевод по номеру карты в пределах РФ
            isDomestic -> {
                transferApi.prepareTransfer(
                    paymentData.amount,
                    paymentData.currency,
                    paymentData.source?.accountNumber ?: "",
                    plainCardNumber,
                    documentId = paymentData.operationDocumentId,
                    templateId = paymentData.templateId
                ).map { response -> checkForServerResultError(response) }
            }

            // Перевод по номеру карты в интернациональном формате (Внешний перевод)
            else -> {
                // Only the external call sends the card holder name, matching
                // TargetCardInfo.isCardHolderRequired, which is true exactly for non-domestic
                // cards.
                transferApi.prepareExtTransfer(
                    paymentData.amount,
                    paymentData.currency,
                    paymentData.source?.accountNumber ?: "",
                    plainCardNumber,
                    documentId = paymentData.operationDocumentId,
                    templateId = paymentData.templateId,
                    dstHolderName = paymentData.cardHolder
                ).map { response -> checkForServerResultError(response) }
            }
        }
    }

    fun getTransferFee(paymentData: CardNumberPaymentData): Observable<FeeValue> {
        val plainCardNumber = if (paymentData.createdFromOperationDocument == null) {
            paymentData.plainCardNumber
        } else null

        return when {

            // Перевод с карты другого банка на свою карту
            paymentData.isTransferFromAnotherBankCard -> {
                transferApi.getAnotherBankToSelfFee(
                    paymentData.source?.idBlank ?: "",
                    paymentData.targetCard?.idBlank ?: "",
                    paymentData.amount,
                    paymentData.currency,
                    paymentData.cvvCode ?: ""
                ).map { response -> checkForServerResultError(response) }
                    .map { it.toDomain() }
                    .toObservable()
            }

            // Перевод в пределах РФ и Перевод по номеру карты в интернациональном формате имеют
            // одинаковую реализацию при запросе комиссии
            else -> {
                // Domestic and external transfers share this request. The document id is passed by
                // position, and the template id is passed by name.
                transferApi.getFee(
                    paymentData.amount,
                    paymentData.currency,
                    paymentData.source?.accountNumber ?: "",
                    plainCardNumber,
                    paymentData.operationDocumentId,
                    templateId = paymentData.templateId
                ).map { response -> checkForServerResultError(response) }
                    .map { it.toDomain() }
            }
        }
    }

    fun executeTransfer(
        params: ExecuteOperationParams,
        paymentData: CardNumberPaymentData
    ): Single<BankOperation> {
        // Uses the same domestic default as prepareTransfer, so a transfer with no card info goes
        // to the domestic execute call.
        val isDomestic = paymentData.cardInfo?.isDomestic ?: true

        return (if (isDomestic) {
            transferApi.executeTransfer(params.aPinHash, params.otpCode, params.transactionId)
        } else {
            transferApi.executeExtTransfer(params.aPinHash, params.otpCode, params.transactionId)
        })
            .map { checkForServerResultError(it) }
            .doOnSuccess {
                // Runs only after the error check passes, so a failed or rejected transfer does
                // not count toward the rate-us prompt.
                increaseRateUs(currentUserParamsStorage)
            }
    }

    /**
     * Unlike executeTransfer, this sends only the transaction id, with no PIN hash or OTP, and
     * does not bump the rate-us counter.
     */
    fun executeAnotherBankCardTransfer(transactionId: String): Single<BankOperation> {
        return transferApi.executeAnotherBankToSelfTransfer(transactionId)
            .map { checkForServerResultError(it) }
    }
}
