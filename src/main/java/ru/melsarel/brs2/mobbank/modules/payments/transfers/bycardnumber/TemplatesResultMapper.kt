/*
 * Reduces a list request result to a plain template list, so a failure becomes an empty list and
 * downstream code sees no error.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

import rx.functions.Func1

internal object TemplatesResultMapper
    : Func1<ListRequestResult<TemplateThrough>, List<TemplateThrough>> {
    override fun call(result: ListRequestResult<TemplateThrough>): List<TemplateThrough> {
        // The when has no else branch, so any new ListRequestResult subtype needs its own branch
        // here.
        return when (result) {
            is ListRequestResult.Failure -> emptyList()
            is ListRequestResult.Success -> result.data
        }
    }
}
