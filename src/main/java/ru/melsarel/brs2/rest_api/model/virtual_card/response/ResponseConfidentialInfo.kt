/*
 * Wraps ConfidentialInfoDTO; with no @Json, the JSON key is the property name.
 */
package ru.melsarel.brs2.rest_api.model.virtual_card.response

data class ResponseConfidentialInfo(
    val info: ConfidentialInfoDTO
)
