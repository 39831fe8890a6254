package ru.melsarel.brs2.rest_api.model.fast_payment.request

import com.squareup.moshi.Json

/**
 * @param mobilePhone Телефон получателя
 */
class RequestFastPaymentDeleteFavoriteBank(
    @Json(name = "mobilePhone") val mobilePhone: String
)
