/*
 * Carries an agreement's name and link as two non-null strings mapped by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class CardExternalTransferOfertDTO(
    @Json(name = "agreementName") val agreementName: String,
    @Json(name = "agreementLink") val agreementLink: String
)
