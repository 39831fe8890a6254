/*
 * Holds the single non-null url field read from a JSON object.
 */
package ru.melsarel.brs2.rest_api.model.esia

import com.squareup.moshi.Json

/**
 * The private constructor keeps other Kotlin code from building instances directly.
 */
class EsiaAuthUrlDTO private constructor(
    @Json(name = "url") val url: String,
)
