package ru.melsarel.brs2.rest_api.model.fast_payment.request

import com.squareup.moshi.Json

/**
 * @param actionType Cервис, для которого нужно изменить настройку
 * @param isEnable Статус сервиса
 * @param contractId ID счёта
 * @param bankList Список банков для настройки
 */
data class RequestFastPaymentOptionCreate(
    @Json(name = "optionType") val actionType: String,
    @Json(name = "isEnable") val isEnable: Boolean,
    @Json(name = "contractId") val contractId: Int?,
    @Json(name = "bankList") val bankList: List<String>?
)
