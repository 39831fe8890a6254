/*
 * Rx mapping function that unwraps a ListRequestResult of templates into a plain list.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

import rx.functions.Func1

internal object StateLoadTemplatesMapper : Func1<ListRequestResult<TemplateThrough>, List<TemplateThrough>> {
    /**
     * Success yields its data, while Failure collapses to an empty list, so downstream handlers
     * cannot tell a failed request from having no templates.
     */
    override fun call(result: ListRequestResult<TemplateThrough>): List<TemplateThrough> =
        when (result) {
            is ListRequestResult.Success -> result.data
            is ListRequestResult.Failure -> emptyList()
        }
}
