/*
 * Turns the server calls for a transfer between own accounts into Rx streams: bank list, transfer
 * form, fee, preparation and execution. Each response goes through checkForServerResultError first
 * and is then mapped where needed. Form, fee and prepare requests are built from the destination
 * idBlank, source bank id and amount in Me2MePaymentData. Execute instead takes the transaction
 * id, PIN hash and OTP code from ExecuteOperationParams.
 */
package ru.melsarel.brs2.mobbank.modules.payments.me2me

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.api.PhoneNumberTransferApi
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.FastPaymentMe2MeDocument
import ru.melsarel.brs2.mobbank.modules.payments.me2me.injection.Me2MePaymentApi

import rx.Observable
import rx.Single

/**
 * Класс Юзкейса переведена между своими счетами
 */
class TransferMe2MeUseCase(
    private val api: Me2MePaymentApi,
    private val qpsApi: PhoneNumberTransferApi,
) {

    /**
     * A response with null items gives an empty list rather than null.
     */
    fun getBanksList(): Single<List<QPSBankInfo>> =
        qpsApi.loadQPSBankMemberList()
            .map { it.checkForServerResultError() }
            .map { it.items ?: emptyList() }
            .map { list -> list.map { it.toDomain() } }

    fun getForm(paymentData: Me2MePaymentData, fallbackIdBlank: String?): Single<FastPaymentMe2MeDocument> {
        // The destination idBlank wins over fallbackIdBlank, and if both are null an empty string
        // is sent; a missing source bank is sent as an empty id too.
        return api.getMe2MeTransferForm(paymentData.destination?.idBlank ?: fallbackIdBlank ?: "", paymentData.sourceBank?.id ?: "", paymentData.amount)
            .map { it.checkForServerResultError() }
    }

    fun getFee(paymentData: Me2MePaymentData): Observable<FeeValue> {
        // There is no fallback id here, so a null destination sends an empty idBlank; unlike the
        // other calls, the result is an Observable.
        return api.getFee(paymentData.destination?.idBlank ?: "", paymentData.sourceBank?.id ?: "", paymentData.amount)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    fun prepare(paymentData: Me2MePaymentData): Single<BankOperationResult> {
        return api.prepare(paymentData.destination?.idBlank ?: "", paymentData.sourceBank?.id ?: "", paymentData.amount)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    fun execute(params: ExecuteOperationParams): Single<BankOperationResult> {
        // Only the confirmation data is sent here; no payment data is passed.
        return api.execute(params.transactionId, params.aPinHash, params.otpCode)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }
}
