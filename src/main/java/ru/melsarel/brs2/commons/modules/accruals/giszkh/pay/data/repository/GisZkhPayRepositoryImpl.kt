package ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.data.repository

import ru.melsarel.brs2.commons.modules.accruals.giszkh.core.data.server.GisZkhAccrualsApi
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.repository.GisZkhPayRepository
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.usecase.model.GisZkhPaymentData
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue

import rx.Observable
import rx.Single

class GisZkhPayRepositoryImpl(
    private val api: GisZkhAccrualsApi
) : GisZkhPayRepository {

    override fun getFee(paymentData: GisZkhPaymentData): Observable<FeeValue> {
        // The API parameter is a non-null String, so a null sourceId is sent as an empty string.
        // The accrual id is read from paymentData.accrualInfo.accrual, and prepare builds its
        // request the same way.
        return api.getFee(paymentData.accrualInfo.accrual.id, paymentData.sourceId ?: "")
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    override fun prepare(paymentData: GisZkhPaymentData): Single<BankOperationResult> {
        return api.preparePayment(paymentData.accrualInfo.accrual.id, paymentData.sourceId ?: "")
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    override fun execute(params: ExecuteOperationParams): Single<BankOperationResult> {
        // Only the PIN hash, the OTP and the transaction id are forwarded, and the action
        // parameter keeps its default.
        return api.executePayment(params.aPinHash, params.otpCode, params.transactionId)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

}
