package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases

import ru.melsarel.brs2.commons.modules.core.RequestResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository

import rx.Single

import timber.log.Timber

/**
 * Подтверждение оплаты по шаблону, подготовленной [PayTemplatePrepareUseCase]
 */
class PayTemplateExecuteUseCase(private val repository: TemplatesRepository) :
    UseCaseSingle<PayTemplateExecuteParams, RequestResult<BankOperationResult>>() {

    override fun execute(params: PayTemplateExecuteParams): Single<out RequestResult<BankOperationResult>> =
        repository.executePayment(params)
            .map { RequestResult.Success(it) as RequestResult<BankOperationResult> }
            .doOnError(Timber::e)
            .onErrorReturn { RequestResult.Failure(it) }
}

/**
 * Параметры подтверждения оплаты по шаблону: транзакция подготовки, APIN и OTP
 */
data class PayTemplateExecuteParams(
    val transactionId: String,
    val aPin: String?,
    val otp: String?,
)
