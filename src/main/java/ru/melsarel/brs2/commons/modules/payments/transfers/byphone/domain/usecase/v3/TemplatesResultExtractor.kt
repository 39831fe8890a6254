/*
 * Pulls the template list out of a list request result in an RxJava 1 stream, turning a failure
 * into an empty list rather than an error.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

import rx.functions.Func1

internal object TemplatesResultExtractor : Func1<ListRequestResult<TemplateThrough>, List<TemplateThrough>> {
    override fun call(result: ListRequestResult<TemplateThrough>) = when (result) {
        is ListRequestResult.Success -> result.data
        is ListRequestResult.Failure -> listOf()
    }
}
