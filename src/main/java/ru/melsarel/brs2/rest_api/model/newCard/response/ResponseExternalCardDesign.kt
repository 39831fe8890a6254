/*
 * Wraps the image describing an external card's design in a response.
 */
package ru.melsarel.brs2.rest_api.model.newCard.response

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class ResponseExternalCardDesign(
    val response: ImageDTO
)
