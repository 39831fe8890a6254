/*
 * Holds the infoText for a credit order PEP confirmation; the text may be null.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import com.squareup.moshi.Json

data class CreditOrderPepConfirmDTO(
    @Json(name = "infoText") val infoText: String?
)
