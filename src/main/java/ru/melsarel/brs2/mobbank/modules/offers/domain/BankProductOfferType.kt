/*
 * Offer categories with Russian display titles; every category except ALL has its own title, and
 * ALL takes the else branch with the general bank offers title.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain

enum class BankProductOfferType {
    CARD, CREDIT, DEPOSIT, ACCOUNT, INSURANCE, ALL;

    fun title(): String {
        return when (this) {
            BankProductOfferType.CARD -> "Карты"
            BankProductOfferType.CREDIT -> "Кредиты"
            BankProductOfferType.DEPOSIT -> "Вклады"
            BankProductOfferType.ACCOUNT -> "Счета"
            BankProductOfferType.INSURANCE -> "Страхование"
            else -> "Предложения банка"
        }
    }
}
