/*
 * Wraps the card request detail info as the single required field.
 */
package ru.melsarel.brs2.rest_api.model.application_on_card

data class ResponseCardRequestDetailInfo(
    val info: CardRequestDetailInfoDTO
)
