/*
 * Maps a template list request result to a plain list, turning a Failure into an empty list, so
 * the failure reason is dropped and no error is emitted.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

import rx.functions.Func1

internal object ResultToListFunc : Func1<ListRequestResult<TemplateThrough>, List<TemplateThrough>> {
    override fun call(result: ListRequestResult<TemplateThrough>): List<TemplateThrough> =
        when (result) {
            is ListRequestResult.Success -> result.data
            is ListRequestResult.Failure -> emptyList()
        }
}
