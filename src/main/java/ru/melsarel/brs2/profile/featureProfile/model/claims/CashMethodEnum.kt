package ru.melsarel.brs2.profile.featureProfile.model.claims

/**
 * Selects how cash is issued: card, contract account, or cheque.
 */
enum class CashMethodEnum {
    CARD, // Кошельком на карту
    CONTRACT, // с вкладного счета/с карты по договору
    CHECK, // чеком
}
