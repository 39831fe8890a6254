/*
 * Request body that registers a main promotion code, with optional sub-codes, under the bonus
 * program given by its code.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program.request

import com.squareup.moshi.Json

/**
 * Sub-codes and contract id default to null, so callers may leave them out.
 */
data class RequestRegisterPromotion(@Json(name = "bonusProgramCode") val bonusProgramCode: String,
                          @Json(name = "mainPromoCode") val mainPromoCode: String,
                          @Json(name = "subPromoCodes") val subPromoCodes: List<String>? = null,
                          @Json(name = "contractId") val contractId: Int? = null)
