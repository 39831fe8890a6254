/*
 * Declares the two-step C2B operation: prepare builds an operation from a C2BPrepareParams, and
 * execute confirms it. Each call returns a single BankOperationResult through an Rx Single.
 */
package ru.melsarel.brs2.commons.modules.payments.c2b.domain.repository

import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.repository.params.C2BPrepareParams
import rx.Single

interface C2BRepository {
    fun prepare(params: C2BPrepareParams): Single<BankOperationResult>
    fun execute(params: ExecuteOperationParams): Single<BankOperationResult>
}
