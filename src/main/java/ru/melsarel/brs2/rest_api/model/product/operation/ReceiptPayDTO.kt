/*
 * One receipt line item mapped by Moshi; all three fields are nullable, so readers must handle
 * null.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class ReceiptPayDTO(
    @Json(name = "name") val name: String?,
    @Json(name = "money") val money: AccountFundsDTO?,
    @Json(name = "quantity") val quantity: Int?
)
