package ru.melsarel.brs2.rest_api.model.my_bank

import ru.melsarel.brs2.rest_api.model.my_bank.card.CardProductDTO

/**
     [Ответ на запрос списка всех продуктов]
     - [cardProducts] - список карточных продуктов
*/
data class ResponseAllProducts(
    val cardProducts: List<CardProductDTO>
)
