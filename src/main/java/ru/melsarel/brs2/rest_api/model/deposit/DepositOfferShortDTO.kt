/*
 * Short deposit offer read from JSON: two Long ids, a capitalization flag and the deposit term as
 * an Int.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

data class DepositOfferShortDTO(

    @Json(name = "productId")
    val productId: Long,

    @Json(name = "productTemplateValueId")
    val productTemplateValueId: Long,

    @Json(name = "isCapitalizeAvailable")
    val isCapitalizeAvailable: Boolean,

    @Json(name = "depositTerm")
    val depositTerm: Int
)
