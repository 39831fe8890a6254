/*
 * Request body pairing a source and a target balance, both required, as ProductBalanceDTO values.
 */
package ru.melsarel.brs2.rest_api.model.transfer.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class RequestTransferConversation(
    @Json(name = "source")
    val source: ProductBalanceDTO,

    @Json(name = "target")
    val target: ProductBalanceDTO
)
