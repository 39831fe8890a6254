/*
 * Moshi-mapped input mask: the mask text plus a byStep flag.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class InputMaskDTO(
        @Json(name = "value")
        val value: String,
        @Json(name = "byStep")
        val byStep: Boolean
)
