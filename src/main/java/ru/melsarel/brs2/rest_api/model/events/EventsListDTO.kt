/*
 * Holds one page of events parsed by Moshi: the items in content beside page metadata, with paging
 * and sort nested as PageableDTO and PageableSortDTO.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.paging.PageableDTO
import ru.melsarel.brs2.rest_api.model.paging.PageableSortDTO

/**
 * Only last is non-nullable, so Moshi fails the parse when that key is absent or null.
 */
data class EventsListDTO(
    @Json(name = "size") val size: Int?,
    @Json(name = "content") val content: List<ContentItemDTO>?,
    @Json(name = "number") val number: Int?,
    @Json(name = "sort") val sort: PageableSortDTO?,
    @Json(name = "first") val first: Boolean?,
    @Json(name = "pageable") val pageable: PageableDTO?,
    @Json(name = "last") val last: Boolean,
    @Json(name = "numberOfElements") val numberOfElements: Int?,
    @Json(name = "empty") val empty: Boolean?
)
