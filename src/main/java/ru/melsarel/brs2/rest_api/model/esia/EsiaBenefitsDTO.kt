/*
 * Reads a header string and a benefits list of strings, exposing the header as title.
 */
package ru.melsarel.brs2.rest_api.model.esia

import com.squareup.moshi.Json

class EsiaBenefitsDTO private constructor(
    @Json(name = "header") val title: String,
    @Json(name = "benefits") val benefits: List<String>
)
