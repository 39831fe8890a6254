/*
 * Unwraps a template request result into a plain template list for the Rx chain.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

import rx.functions.Func1

// A failed template request is treated as an empty template list
private object TemplatesSelector : Func1<ListRequestResult<TemplateThrough>, List<TemplateThrough>?> {
    /**
     * Used as an expression without else, this when must cover every ListRequestResult subtype,
     * and Success passes its data through as it is.
     */
    override fun call(result: ListRequestResult<TemplateThrough>) = when (result) {
        is ListRequestResult.Success -> result.data
        is ListRequestResult.Failure -> listOf<TemplateThrough>()
    }
}
