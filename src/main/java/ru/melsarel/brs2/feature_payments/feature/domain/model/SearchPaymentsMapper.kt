/*
 * Turns payment-search DTOs from the REST layer into domain models. It handles the search result
 * page, each found item with its id and image, and search chapters. Items without an id are
 * dropped.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import ru.melsarel.brs2.rest_api.model.payments.PaymentsSearchChapterDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentsSearchDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentsSearchItemDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData

/**
 * mapNotNull skips any item whose id is null. The remaining ids are converted with toInt and
 * passed to toModel, so the content list can be shorter than the DTO list while totalElements is
 * copied unchanged.
 */
fun PaymentsSearchDTO.toData() = PaymentsSearchModel(
    content = this.content.mapNotNull { dto ->
        dto.id?.let { dto.toModel(it.toInt()) }
    }, totalElements = totalElements
)

/**
 * The id comes in as a separate parameter, so the caller decides how a missing id is handled.
 */
fun PaymentsSearchItemDTO.toModel(id: Int) = PaymentsSearchItem(
    id = id,
    name = name,
    categoryName = categoryName,
    categoryId = categoryId,
    image = image.toData(),
    supportDynamicRequest = supportDynamicRequest
)

fun PaymentsSearchChapterDTO.toData() = PaymentsSearchChapter(
    order = order,
    chapter = chapter,
    code = code
)
