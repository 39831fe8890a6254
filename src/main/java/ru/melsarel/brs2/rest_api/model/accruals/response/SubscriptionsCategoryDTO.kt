package ru.melsarel.brs2.rest_api.model.accruals.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class SubscriptionsCategoryDTO(
    /** Идентификатор группы */
    @Json(name = "categoryId")
    val categoryId: Int,
    /** Наименование группы */
    @Json(name = "label")
    val label: String,
    /** Порядковый номер для сортировки */
    @Json(name = "order")
    val order: Int,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "type")
    val type: String,
    /** Признак возможности добавления в группу */
    @Json(name = "possibleToAdd")
    val possibleToAdd: Int?
)
