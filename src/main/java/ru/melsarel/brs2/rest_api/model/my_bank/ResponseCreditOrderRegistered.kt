package ru.melsarel.brs2.rest_api.model.my_bank

/**
 [Ответ с информацией о зарегистрированных заявках]
 - [credits] - список зарегистрированных заявок
 */
data class ResponseCreditOrderRegistered(
    val credits: List<CreditOrderRegisteredDTO>
)
