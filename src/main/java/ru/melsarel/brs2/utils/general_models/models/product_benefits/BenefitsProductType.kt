/*
 * Defines benefit product types and parses their names from strings.
 */
package ru.melsarel.brs2.utils.general_models.models.product_benefits

enum class BenefitsProductType {
    ACCOUNT,
    CARD,
    CREDIT,
    DEPOSIT,
    LOYALTY_PROGRAM,
    VIRTUAL_CARD;

    companion object {
        fun typeOf(name: String): BenefitsProductType {
            // The match is case-sensitive, so unknown names such as "deposit" yield CARD.
            return values().firstOrNull { it.name == name } ?: CARD
        }
    }
}
