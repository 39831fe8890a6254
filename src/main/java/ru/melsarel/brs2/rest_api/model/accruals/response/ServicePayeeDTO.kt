package ru.melsarel.brs2.rest_api.model.accruals.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class ServicePayeeDTO(
    /** Идентификатор получателя услуг */
    @Json(name = "id")
    val id: Int,
    /** Наименование получателя услуг */
    @Json(name = "name")
    val name: String,
    /** ИНН получателя услуг */
    @Json(name = "inn")
    val inn: String?,
    /** Порядковый номер получателя услуг для сортировки */
    @Json(name = "order")
    val order: Int?,
    /** Изображение получателя услуг */
    @Json(name = "image")
    val image: ImageDTO,
    /** Идентификатор получателя услуг в агрегаторе */
    @Json(name = "awId")
    val awId: String?,
    /** Тип получателя услуг */
    @Json(name = "type")
    val type: String
)
