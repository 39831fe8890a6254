package ru.melsarel.brs2.rest_api.model.qr_payments

import com.squareup.moshi.Json

/** Информация о получателе платежа */
data class SupplierDetailsResponse(
    @Json(name = "qrParameter")   // Параметр QR-кода
    val qrParameter: String?,

    @Json(name = "fieldCode")   // Код поля
    val fieldCode: String?,

    @Json(name = "valueField")   // Значение поля
    val valueField: String?
)
