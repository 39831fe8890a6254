/*
 * Request body sending a single card number string under cardNumber.
 */
package ru.melsarel.brs2.rest_api.model.refinance.request

import com.squareup.moshi.Json

class RequestCheckExternalCard(
    @Json(name = "cardNumber")
    val cardNumber: String
)
