package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases

import ru.melsarel.brs2.commons.modules.core.RequestResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository

import rx.Single

import timber.log.Timber

/**
 * Подготовка оплаты по шаблону
 */
class PayTemplatePrepareUseCase(private val repository: TemplatesRepository) :
    UseCaseSingle<PayTemplatePrepareParams, RequestResult<BankOperationResult>>() {

    override fun execute(params: PayTemplatePrepareParams): Single<out RequestResult<BankOperationResult>> =
        repository.preparePayment(params)
            .map { RequestResult.Success(it) as RequestResult<BankOperationResult> }
            .doOnError(Timber::e)
            .onErrorReturn { RequestResult.Failure(it) }
}

/**
 * Параметры подготовки оплаты по шаблону
 */
data class PayTemplatePrepareParams(
    val templateId: String,
    val amount: Long,
    val currency: String,
    val sourceIdBlank: String,
)
