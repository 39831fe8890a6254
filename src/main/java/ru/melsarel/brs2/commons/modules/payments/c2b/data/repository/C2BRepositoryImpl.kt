package ru.melsarel.brs2.commons.modules.payments.c2b.data.repository

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.repository.C2BRepository
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.repository.params.C2BPrepareParams
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.server.C2BPaymentApi

import rx.Single

class C2BRepositoryImpl(private val api: C2BPaymentApi) : C2BRepository {
    override fun prepare(params: C2BPrepareParams): Single<BankOperationResult> {
        return api.prepare(params.idBlank, params.raw, params.amountValue.amount, params.amountValue.currency)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    /**
     * Confirms a prepared operation by its transaction id, with the PIN hash and OTP code the user
     * entered.
     */
    override fun execute(params: ExecuteOperationParams): Single<BankOperationResult> {
        return api.execute(params.transactionId, params.aPinHash, params.otpCode)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }
}
