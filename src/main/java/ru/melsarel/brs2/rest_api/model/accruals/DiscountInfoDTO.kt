/*
 * Maps discount details as an amount in AccountFundsDTO, an integer discount and an expiry date
 * kept as an unparsed string; all three are nullable.
 */
package ru.melsarel.brs2.rest_api.model.accruals

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class DiscountInfoDTO(
    @Json(name = "discountAmount") val discountAmount: AccountFundsDTO?,
    @Json(name = "discount") val discount: Int?,
    @Json(name = "discountExpiresDate") val discountExpiresDate: String?
)
