/*
 * Error fallback for a GisZkh search: any throwable, even null, becomes an empty result for the
 * same search parameters with the limit flag false.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh.GisZkhSearchParams
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh.GisZkhSearchResult

import rx.functions.Func1

class GisZkhEmptyResultOnError(val params: GisZkhSearchParams) : Func1<Throwable, GisZkhSearchResult> {

    override fun call(e: Throwable?): GisZkhSearchResult {
        return GisZkhSearchResult(params, emptyList(), false)
    }
}
