/*
 * Request body sending an image as a single String under image.
 */
package ru.melsarel.brs2.rest_api.model.refinance.request

import com.squareup.moshi.Json

class RequestRefinancingReference(
    @Json(name = "image")
    val image: String
)
