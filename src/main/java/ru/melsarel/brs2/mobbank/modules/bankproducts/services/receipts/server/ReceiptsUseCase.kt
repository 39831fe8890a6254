/*
 * Wraps ReceiptsApi so that each response passes through checkForServerResultError before
 * subscribers see it.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.server

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.Single

class ReceiptsUseCase(
    private val api: ReceiptsApi,
) {
    fun prepare(flag: Boolean): Single<BankOperation> = api.prepare(flag).map { op -> checkForServerResultError(op) }

    /**
     * A null aPinHash or otpCode becomes an empty string, so both form fields are always sent.
     */
    fun execute(params: ExecuteOperationParams): Single<BankOperation> = api.execute(params.aPinHash.orEmpty(), params.otpCode.orEmpty(), params.transactionId).map { op -> checkForServerResultError(op) }

}
