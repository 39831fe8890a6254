/*
 * Holds the JSON body of a commission request for a card transfer, serialized by Moshi under keys
 * equal to the property names.
 */
package ru.melsarel.brs2.rest_api.model.transfers.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.payments.TemplateDTO
import ru.melsarel.brs2.rest_api.model.transfers.ForeignCardDTO

/**
 * Unlike RequestCardTransfer, the template is a TemplateDTO and there is no cvc or fee. Every
 * field defaults to null, so any subset may be set.
 */
data class RequestCardTransferCommission(
    @Json(name = "template") val template: TemplateDTO? = null,
    @Json(name = "source") val source: ProductIdDTO? = null,
    @Json(name = "target") val target: ProductIdDTO? = null,
    @Json(name = "sourceCard") val sourceCard: ForeignCardDTO? = null,
    @Json(name = "targetCard") val targetCard: ForeignCardDTO? = null,
    @Json(name = "amount") val amount: AccountFundsDTO? = null,
    @Json(name = "otherIssuer") val otherIssuer: Boolean? = null,
)
