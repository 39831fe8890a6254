/*
 * Holds two non-null Boolean flags, galleryDesign and individualDesign, each read from the JSON
 * key of the same name.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import com.squareup.moshi.Json

data class IndividualDesignParamsDTO(
    @Json(name = "galleryDesign") val galleryDesign: Boolean,
    @Json(name = "individualDesign") val individualDesign: Boolean
)
