/*
 * Runs the server steps for switching the quick payments service off: prepare starts the
 * operation, and execute sends the confirmation data. Both pass each reply through
 * checkForServerResultError.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.repository.QPSRepositoryImpl
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.api.QPSApi

import rx.Single

class QPSDisableUseCase(
    private val api: QPSApi,
    val repository: QPSRepositoryImpl
) {
    fun prepare(): Single<FastPaymentAgreementResult> =
        api.prepareDisableQPS().map { checkForServerResultError(it) }

    /**
     * The reply is emitted only after invalidateQPSState completes, so the cached QPS state is
     * cleared first; if that invalidation fails, the whole Single fails.
     */
    fun execute(params: ExecuteOperationParams): Single<FastPaymentAgreementResult> =
        api.executeDisableQPS(
            transactionId = params.transactionId,
            aPinHash = params.aPinHash,
            otpCode = params.otpCode
        ).map { checkForServerResultError(it) }
            .flatMap { document ->
                repository.invalidateQPSState().andThen(Single.just(document))
            }

}
