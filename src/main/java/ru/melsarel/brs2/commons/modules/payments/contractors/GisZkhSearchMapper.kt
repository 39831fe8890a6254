/*
 * Turns raw GisZkh search items into a domain search result tied to the query parameters that
 * produced it.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.data.server.model.GisZkhSearchResultItemDto
import ru.melsarel.brs2.commons.modules.payments.contractors.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh.GisZkhSearchParams
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh.GisZkhSearchResult

import rx.functions.Func1

class GisZkhSearchMapper(val params: GisZkhSearchParams) : Func1<List<GisZkhSearchResultItemDto>, GisZkhSearchResult> {

    override fun call(zkhItemsDto: List<GisZkhSearchResultItemDto>): GisZkhSearchResult {
        // True when the server returned exactly as many rows as requested, e.g. count 20 and 20
        // rows, hinting that more may exist.
        val maxLimit = zkhItemsDto.size == params.count
        // Invalid items are dropped after the size check, so a result can hold fewer than count
        // items while maxLimit stays true.
        val zkhItems = zkhItemsDto.filter { it.isValid() }.map { it.toDomain() }
        return GisZkhSearchResult(params, zkhItems, maxLimit)
    }
}
