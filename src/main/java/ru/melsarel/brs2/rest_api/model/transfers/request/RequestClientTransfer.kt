/*
 * Defines a transfer request body as a Kotlin data class that Moshi maps to and from JSON. Each
 * property binds to the key named in its @Json annotation, and the nested product, funds, card and
 * template objects come from shared DTO classes.
 */
package ru.melsarel.brs2.rest_api.model.transfers.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.templates.TemplateInfoDTO
import ru.melsarel.brs2.rest_api.model.transfers.ForeignCardDTO

/**
 * Only source, amount and type have no default, so every construction must supply them. All other
 * fields default to null and can be left out when a transfer has no value for them, for example
 * cvc, sourceCard or the credit amounts.
 */
data class RequestClientTransfer(

    @Json(name = "source") val source: ProductIdDTO,
    @Json(name = "amount") val amount: AccountFundsDTO,

    @Json(name = "cvc") val cvc: String? = null,
    @Json(name = "sourceCard") val sourceCard: ForeignCardDTO? = null,
    @Json(name = "target") val target: ProductIdDTO? = null,
    @Json(name = "type") val type: String,
    @Json(name = "value") val value: String? = null,
    @Json(name = "fee") val fee: AccountFundsDTO? = null,
    @Json(name = "template") val template: TemplateInfoDTO? = null,
    @Json(name = "unpaid") val unpaid: Boolean? = null,
    @Json(name = "transferType") val transferType: String? = null,
    @Json(name = "targetType") val targetType: String? = null,
    @Json(name = "repaymentCreditAmount") val repaymentCreditAmount: Double? = null,
    @Json(name = "totalCreditAmount") val totalCreditAmount: Double? = null,
    @Json(name = "calculateCommissionForNMB") val calculateCommissionForNMB: Boolean? = null,
)
