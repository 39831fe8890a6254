package ru.melsarel.brs2.rest_api.model.abroad_transfer

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class SendActionDTO(
    @Json(name = "actionName") val actionName: String, // Название действия
    @Json(name = "actionCode") val actionCode: String, // Код действия
    @Json(name = "order") val order: Int?, // 	Приоритетность действия
    @Json(name = "actionTypeName") val actionTypeName: String?, // Название типа действия
    @Json(name = "actionTypeCode") val actionTypeCode: String?, // Код типа действия
    @Json(name = "actionImage") val actionImage: ImageDTO, //	Изображение действия
    @Json(name = "payees") val payees: List<PayeeInfoDTO>?, //	Получатели
)
