/*
 * Carries the requisites of an event's operation, read from JSON under the keys named in each
 * @Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.TariffDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Every field is nullable, so any key may be absent; amount and fee share the ProductBalanceDTO
 * type.
 */
data class RequisitesDTO(
    @Json(name = "operationDate") val operationDate: String?,
    @Json(name = "source") val source: SourceDTO?,
    @Json(name = "target") val target: TargetDTO?,
    @Json(name = "contractNumber") val contractNumber: String?,
    @Json(name = "amount") val amount: ProductBalanceDTO?,
    @Json(name = "fee") val fee: ProductBalanceDTO?,
    @Json(name = "tariffDto") val tariffDto: TariffDTO?
)
