/*
 * Creates a recurring operation through the repository's prepare/execute pair, mirroring the
 * cancel flow. Prepare sends the creation parameters; if the returned BankOperation is already
 * EXECUTED, no confirmation step follows, so stored operations and history are cleared before the
 * operation is emitted. Otherwise the confirmation result goes to execute, which wraps it in
 * ExecuteOperationParams and, on success, clears stored data and invalidates the PERSONAL payments
 * menu.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.usecases.create.CreateRecurringPaymentPrepareParams
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData

import rx.Single

class CreateIBRecurringOperation(private val repository: IBRecurringOperationsRepository,
                                 private val clearRecurringOperations: ClearRecurringOperations,
                                 private val invalidatePaymentsMenuData: InvalidatePaymentsMenuData) {

    fun prepare(params: CreateRecurringPaymentPrepareParams): Single<BankOperation> {
        return repository.createOperationPrepare(params)
                .flatMap { operation ->
                    when (operation.confirmType) {
                        ConfirmationOperationType.EXECUTED -> clearRecurringOperations().andThen(Single.just(operation))
                        else -> Single.just(operation)
                    }
                }
    }

    fun execute(params: ConfirmOperationResult): Single<BankOperation> {
        return repository.createOperationExecute(ExecuteOperationParams(params))
                .doOnSuccess {
                    // Not awaited: the returned Single emits the operation as soon as the
                    // repository call succeeds, while the clear and menu invalidation run on their
                    // own.
                    clearRecurringOperations().subscribe()
                    invalidatePaymentsMenuData(MenuDataCategory.PERSONAL).subscribe()
                }
    }
}
