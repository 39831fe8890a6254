/*
 * Holds the card number field's text as Valid or Invalid state, each with a reformatted flag.
 * Invalid also records whether the text is empty, true by default.
 */
package ru.melsarel.brs2.featureAddExternalCard.presentation.state

sealed class CardNumberInputData {
    abstract val number: String
    abstract val wasFormatted: Boolean

    data class Invalid(
        override val number: String = "",
        val isEmpty: Boolean = true,
        override val wasFormatted: Boolean = false,
    ) : CardNumberInputData()
    data class Valid(
        override val number: String = "",
        override val wasFormatted: Boolean = false
    ) : CardNumberInputData()
}
