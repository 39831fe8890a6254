/*
 * One search response, pairing the request params with the returned items and a flag for whether
 * more pages exist; NULL is empty with hasMore false.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh

data class GisZkhSearchResult(
    val params: GisZkhSearchParams,
    val items: List<GisZkhSearchResultItem>,
    val hasMore: Boolean
) {
    companion object {
        val NULL = GisZkhSearchResult(GisZkhSearchParams.NULL, emptyList(), false)
    }
}
