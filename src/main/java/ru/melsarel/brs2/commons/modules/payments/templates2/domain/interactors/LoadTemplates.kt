/*
 * Loads templates with the given params, passes them through isTemplateFor with the requested
 * operation kinds, and sorts what is returned with VIEW_COMPARATOR.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors

import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.isTemplateFor
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository

import rx.Single

import timber.log.Timber

class LoadTemplates(
    private val repository: TemplatesRepository
) {
    operator fun invoke(params: LoadTemplatesParams):
            Single<out ListRequestResult<TemplateThrough>> {
        // Errors are logged and mapped to ListRequestResult.Failure, so subscribers always get a
        // result instead of an error. The cast lets Success and Failure share one stream type.
        return repository.loadTemplates(params)
            .map { it.isTemplateFor(params.operationKindList) }
            .map { ListRequestResult.Success(it.sortedWith(TemplateThrough.VIEW_COMPARATOR)) as ListRequestResult<TemplateThrough> }
            .doOnError { Timber.e(it) }
            .onErrorReturn { ListRequestResult.Failure(it) }
    }
}
