/*
 * Reports whether template data is stale as a result value instead of a stream error.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases

import ru.melsarel.brs2.commons.modules.core.RequestResult
import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseNoParamsSingle
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository

import rx.Single

import timber.log.Timber

/**
 * Use case проверки устаревания данных справочника.
 */
class CheckIsExpiredUseCase(private val repository: TemplatesRepository) :
    UseCaseNoParamsSingle<RequestResult<Boolean>>() {

    /**
     * The cast widens Success to RequestResult<Boolean> so that onErrorReturn can emit Failure.
     * Errors are logged and become Failure(e), so onError never reaches subscribers.
     */
    override fun execute(): Single<out RequestResult<Boolean>> = repository.isDataExpired()
        .map { isExpired -> RequestResult.Success(data = isExpired) as RequestResult<Boolean> }
        .doOnError(Timber::e)
        .onErrorReturn { e -> RequestResult.Failure(error = e) }

}
