/*
 * Cancels a recurring operation in two steps over the repository's cancel methods. Prepare may
 * finish the cancellation outright: when the result's confirmType is EXECUTED, stored recurring
 * operations and operation history are cleared before the result is emitted. Otherwise the caller
 * confirms and passes the ConfirmOperationResult to execute, which clears the same data and
 * invalidates the PERSONAL payments menu once the call succeeds.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData

import rx.Single

class CancelIBRecurringOperation(private val repository: IBRecurringOperationsRepository,
                                 private val clearRecurringOperations: ClearRecurringOperations,
                                 private val invalidatePaymentsMenuData: InvalidatePaymentsMenuData) {

    fun prepare(operationId: String): Single<BankOperationResult> {
        return repository.cancelOperationPrepare(operationId)
                .flatMap { result ->
                    when (result.confirmType) {
                        // andThen holds back the result until the clear completes, and a failed
                        // clear fails the whole Single.
                        ConfirmationOperationType.EXECUTED -> clearRecurringOperations().andThen(Single.just(result))
                        else -> Single.just(result)
                    }
                }
    }

    fun execute(confirmOperationResult: ConfirmOperationResult): Single<BankOperationResult> {
        return repository.cancelOperationExecute(ExecuteOperationParams(confirmOperationResult))
                .doOnSuccess { result ->
                    clearRecurringOperations().subscribe()
                    invalidatePaymentsMenuData(MenuDataCategory.PERSONAL).subscribe()
                }
    }
}
