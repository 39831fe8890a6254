/*
 * Moshi reads one reissue reason from JSON; its cost arrives as text, not a number.
 */
package ru.melsarel.brs2.rest_api.model.reissue_card

import com.squareup.moshi.Json

data class ReissueReasonDTO (
    @Json(name = "code")
    val code: String,

    @Json(name = "labelText")
    val labelText: String,

    @Json(name = "cost")
    val cost: String
)
