/*
 * Wraps the product id returned after creating an external card.
 */
package ru.melsarel.brs2.rest_api.model.newCard.response

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

data class ResponseCreateExternalCard(
    val externalCardDto: ProductIdDTO
)
