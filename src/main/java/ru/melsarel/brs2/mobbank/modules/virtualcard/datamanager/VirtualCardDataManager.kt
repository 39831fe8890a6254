package ru.melsarel.brs2.mobbank.modules.virtualcard.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.mobbank.modules.virtualcard.domain.Emission
import ru.melsarel.brs2.mobbank.modules.virtualcard.domain.VirtualCardEmissionData
import ru.melsarel.brs2.mobbank.modules.virtualcard.server.VirtualCardsApi

import rx.Observable
import rx.Single

/**
 * Комиссия, подготовка и выпуск виртуальной карты.
 */
class VirtualCardDataManager(private val virtualCardsApi: VirtualCardsApi,
                             private val currentUserParamsStorage: CurrentUserParamsStorage) {

    fun getFee(paymentData: VirtualCardEmissionData): Observable<FeeValue> {
        return virtualCardsApi.virtualCardGetCommission(paymentData.source?.idBlank.orEmpty(),
                                                        paymentData.amount,
                                                        paymentData.currency,
                                                        paymentData.paymentSystem,
                                                        paymentData.needComfortNumber)
                .map { checkForServerResultError(it) }
                .map { it.toDomain() }
                .toObservable()
    }

    fun prepare(paymentData: VirtualCardEmissionData): Single<Emission> {
        return virtualCardsApi.virtualCardRequestPrepare(paymentData.source?.idBlank.orEmpty(),
                                                         paymentData.amount,
                                                         paymentData.currency,
                                                         paymentData.paymentSystem,
                                                         paymentData.needComfortNumber,
                                                         paymentData.targetedOfferId)
                .map { checkForServerResultError(it) }
    }

    fun execute(params: ExecuteOperationParams): Single<Emission> {
        return virtualCardsApi.virtualCardRequestExecute(params.aPinHash.orEmpty(), params.otpCode.orEmpty(), params.transactionId)
                .map { checkForServerResultError(it) }
                .doOnSuccess { increaseRateUs(currentUserParamsStorage) }
    }
}
