/*
 * Wraps a single-template repository load into a Single that never fails: a loaded template
 * becomes RequestResult.Success, and any error is logged with Timber and turned into
 * RequestResult.Failure.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors

import ru.melsarel.brs2.commons.modules.core.RequestResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository

import rx.Single

import timber.log.Timber

class LoadTemplate(
    private val repository: TemplatesRepository
) {

    operator fun invoke(templateId: String): Single<out RequestResult<TemplateThrough>> {
        // The cast widens Success to RequestResult so onErrorReturn can emit Failure in the same
        // stream.
        return repository.loadTemplate(LoadTemplateParams(templateId))
            .map { RequestResult.Success(it) as RequestResult<TemplateThrough> }
            .doOnError { Timber.e(it) }
            .onErrorReturn { RequestResult.Failure(it) }
    }
}
