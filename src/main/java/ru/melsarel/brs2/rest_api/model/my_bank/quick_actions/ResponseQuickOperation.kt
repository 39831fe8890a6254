package ru.melsarel.brs2.rest_api.model.my_bank.quick_actions

import com.squareup.moshi.Json

//Информация о конкретной быстрой операции с бэка
data class ResponseQuickOperation(
    @Json(name = "actionType")
    val actionType: String?,
    @Json(name = "linkText")
    val linkText: String?
)
