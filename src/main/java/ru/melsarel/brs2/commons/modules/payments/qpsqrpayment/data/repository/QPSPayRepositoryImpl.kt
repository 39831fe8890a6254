package ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.data.repository

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.data.server.api.QPSPayApi
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.repository.QPSPayRepository
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase.QPSPayData

import rx.Single

class QPSPayRepositoryImpl(
    private val api: QPSPayApi
) : QPSPayRepository {

    override fun prepare(data: QPSPayData): Single<BankOperationResult> {
        // A null sourceId is sent as an empty string rather than being left out.
        return api.prepare(
            sourceAccount = data.sourceId ?: "",
            receiver = data.receiverId,
            amount = data.amount,
            currency = data.currency
        )
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    override fun execute(params: ExecuteOperationParams): Single<BankOperationResult> {
        return api.execute(params.transactionId, params.aPinHash, params.otpCode)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }
}
