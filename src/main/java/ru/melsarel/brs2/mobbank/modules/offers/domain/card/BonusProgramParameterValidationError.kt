/*
 * Couples one bonus program parameter with a text message, as a plain value holder.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

data class BonusProgramParameterValidationError(
    val parameter: CardOfferBonusProgramParameter,
    val message: String
)
