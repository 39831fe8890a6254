/*
 * Holds extra card detail fields read from JSON with Moshi, each property bound to the key in its
 * @Json annotation. Rates come in two forms, plain Double values and wrapped field objects. Dates
 * stay raw strings that are not parsed here.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.FieldWrapperDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.FieldWrapperValueStringDTO

/**
 * Only productId, contractNumber, isOwner and referencesExist are non-null. Every other field is
 * nullable, so callers must handle null for each of them.
 */
data class CardDetailAdditionalDTO(
    @Json(name = "productId")
    val productId: ProductIdDTO,

    @Json(name = "yearFee")
    val yearFee: FieldWrapperValueStringDTO?,

    @Json(name = "creditInterestRate")
    val creditInterestRate: Double?,

    @Json(name = "creditCashInterestRate")
    val creditCashInterestRate: Double?,

    @Json(name = "currentBalanceInterestRate")
    val currentBalanceInterestRate: FieldWrapperDTO?,

    @Json(name = "activationDate")
    val activationDate: String?,

    @Json(name = "contractNumber")
    val contractNumber: String,

    @Json(name = "contractSignDate")
    val contractSignDate: String?,

    @Json(name = "nextStatementDate")
    val nextStatementDate: String?,

    @Json(name = "isOwner")
    val isOwner: Boolean,

    @Json(name = "referencesExist")
    val referencesExist: Boolean,

    @Json(name = "serviceCharge")
    val serviceCharge: ServiceChargeDTO?
)
