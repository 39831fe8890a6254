/*
 * Wraps the list of hidden card products returned in one response.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

import ru.melsarel.brs2.rest_api.model.my_bank.card.CardProductDTO

data class ResponseHiddenProducts(
    val cardProducts: List<CardProductDTO>
)
