/*
 * Holds the JSON body of a card transfer request; Moshi maps each property through a @Json name
 * equal to its own name. Every property is nullable and defaults to null, so a caller sets only
 * what a given transfer needs.
 */
package ru.melsarel.brs2.rest_api.model.transfers.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.templates.TemplateInfoDTO
import ru.melsarel.brs2.rest_api.model.transfers.ForeignCardDTO

/**
 * Endpoints can be own products (source, target) or card details (sourceCard, targetCard), and
 * nothing here enforces which pair is filled.
 */
data class RequestCardTransfer(

    @Json(name="cvc") val cvc: String? = null,

    @Json(name="template") val template: TemplateInfoDTO? = null,

    @Json(name="source") val source: ProductIdDTO? = null,

    @Json(name="target") val target: ProductIdDTO? = null,

    @Json(name="sourceCard") val sourceCard: ForeignCardDTO? = null,

    @Json(name="targetCard") val targetCard: ForeignCardDTO? = null,

    @Json(name="amount") val amount: AccountFundsDTO? = null,

    @Json(name="fee") val fee: AccountFundsDTO? = null,

    @Json(name="targetType") val targetType: String? = null,

    @Json(name="type") val type: String? = null,

    @Json(name="unpaid") val unpaid: Boolean? = null,

    @Json(name="calculateCommissionForNMB") val calculateCommissionForNMB: Boolean? = null
)
