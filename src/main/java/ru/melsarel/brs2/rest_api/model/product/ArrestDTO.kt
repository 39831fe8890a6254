/*
 * Holds one arrest on an account as Moshi reads it from JSON. Each property is bound to the key in
 * its @Json annotation, and the three amounts reuse ProductBalanceDTO.
 */
package ru.melsarel.brs2.rest_api.model.product

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Every property is nullable, so a JSON null gives null here. stepVariants is a list of lists of
 * StepVariantDTO.
 */
data class ArrestDTO(

    @Json(name = "arrestType") val arrestType: String?,

    @Json(name = "arrestTypeName") val arrestTypeName: String?,

    @Json(name = "accountNum") val accountNum: String?,

    @Json(name = "contractId") val contractId: Long?,

    @Json(name = "arrestOpenDate") val arrestOpenDate: String?,

    @Json(name = "actDate") val actDate: String?,

    @Json(name = "actNum") val actNum: String?,

    @Json(name = "recoverySum") val recoverySum: ProductBalanceDTO?,

    @Json(name = "restRecoverySum") val restRecoverySum: ProductBalanceDTO?,

    @Json(name = "sum") val sum: ProductBalanceDTO?,

    @Json(name = "stepVariants") val stepVariants: List<List<StepVariantDTO>>?
)
