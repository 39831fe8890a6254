package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pairs a push service name with the address that service issued; both keys are required.
 */
@JsonClass(generateAdapter = true)
data class PnsPushAddressDto(
    @Json(name = "pns")
    val pns: String,
    @Json(name = "pnsPushAddress")
    val pnsPushAddress: String
)
