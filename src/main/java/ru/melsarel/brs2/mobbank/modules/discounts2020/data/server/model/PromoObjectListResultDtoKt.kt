/*
 * Turns a server page of promo objects into a domain PromoObjectListResult. It drops invalid
 * items, numbers the rest from the page start and guesses whether another page exists. The two
 * overloads differ only in their request parameter type.
 */
@file:JvmName("PromoObjectListResultDtoKt")

package ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.model

import ru.melsarel.brs2.commons.modules.core.PaginationParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectListResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsFilteredRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsRequestParams
import timber.log.Timber

fun PromoObjectListResultDto.toDomain(
    requestParams: PromoObjectsRequestParams,
    params: PaginationParams?
): PromoObjectListResult {
    val objects = items ?: emptyList()
    // A full page is taken to mean more may follow. With count 20, 20 returned items give true and
    // 19 give false; without pagination params the result is always false. Raw items are counted,
    // before filtering.
    val hasMorePages = params != null && objects.size == params.count
    val startIndex = params?.startIndex ?: 0
    // Invalid items are removed before indexing, so positions stay consecutive: with startIndex 40
    // and items a, b, c where b is invalid, a gets 40 and c gets 41.
    val mappedObjects =
        items?.filter { it.isValid }
            ?.mapIndexed { index, promoObjectDto -> promoObjectDto.toDomain(startIndex + index) }
            ?: emptyList()
    // Only logs how many items were dropped; the result is still returned.
    if (mappedObjects.size != objects.size) {
        Timber.w("There are ${objects.size - mappedObjects.size} invalid PromoObjects")
    }

    return PromoObjectListResult(
        requestParams,
        params,
        mappedObjects,
        hasMorePages,
        totalCount ?: 0
    )
}

/**
 * Runs the same steps as the overload above, for filtered request params.
 */
fun PromoObjectListResultDto.toDomain(
    requestParams: PromoObjectsFilteredRequestParams,
    params: PaginationParams?
): PromoObjectListResult {
    val objects = items ?: emptyList()
    val hasMorePages = params != null && objects.size == params.count
    val startIndex = params?.startIndex ?: 0
    val mappedObjects =
        items?.filter { it.isValid }
            ?.mapIndexed { index, promoObjectDto -> promoObjectDto.toDomain(startIndex + index) }
            ?: emptyList()
    if (mappedObjects.size != objects.size) {
        Timber.w("There are ${objects.size - mappedObjects.size} invalid PromoObjects")
    }

    return PromoObjectListResult(
        requestParams,
        params,
        mappedObjects,
        hasMorePages,
        totalCount ?: 0
    )
}
