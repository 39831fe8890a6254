package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases

import ru.melsarel.brs2.commons.modules.core.RequestResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository

import rx.Single

import timber.log.Timber

/**
 * Выполнение подготовленной оплаты по шаблону
 */
class PayTemplateExecuteUseCase(private val repository: TemplatesRepository) :
    UseCaseSingle<PayTemplateExecuteParams, RequestResult<BankOperationResult>>() {

    /**
     * Errors are logged and folded into a Failure, so the caller handles both outcomes through
     * RequestResult.
     */
    override fun execute(params: PayTemplateExecuteParams): Single<out RequestResult<BankOperationResult>> =
        repository.executePayment(params)
            .map { result -> RequestResult.Success(data = result) as RequestResult<BankOperationResult> }
            .doOnError(Timber::e)
            .onErrorReturn { e -> RequestResult.Failure(error = e) }
}
