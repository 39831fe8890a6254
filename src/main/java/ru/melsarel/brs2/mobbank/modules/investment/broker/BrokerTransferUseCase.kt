package ru.melsarel.brs2.mobbank.modules.investment.broker

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.mobbank.modules.investment.injection.InvestmentApi

import rx.Observable
import rx.Single

class BrokerTransferUseCase(
    private val api: InvestmentApi
) {
    /**
     * Missing source, agreement number or currency go out as empty strings, but the min and max
     * limits stay nullable; the Single is returned as an Observable.
     */
    fun getFee(paymentData: BrokerPaymentData): Observable<FeeValue> = api
            .getBrokerTransferFee(
                    paymentData.source?.idBlank.orEmpty(),
                    paymentData.agreementNumber.orEmpty(),
                    paymentData.amount,
                    paymentData.currency.orEmpty(),
                    paymentData.minAmount,
                    paymentData.maxAmount)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
            .toObservable()

    fun prepare(paymentData: BrokerPaymentData): Single<BrokerTransferBankOperationResult> = api
            .prepareBrokerTransfer(
                    paymentData.source?.idBlank.orEmpty(),
                    paymentData.agreementNumber.orEmpty(),
                    paymentData.amount,
                    paymentData.currency.orEmpty(),
                    paymentData.minAmount,
                    paymentData.maxAmount)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }

    fun execute(confirmation: ConfirmOperationResult): Single<BrokerTransferBankOperationResult> = api
            .executeBrokerTransfer(
                    confirmation.getOperationId(),
                    confirmation.getAPINValue(),
                    confirmation.getOTPValue()
            )
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
}
