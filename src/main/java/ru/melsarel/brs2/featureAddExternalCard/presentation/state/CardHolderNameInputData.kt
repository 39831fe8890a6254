/*
 * Holds the card holder field's text as Valid or Invalid state, with a flag for whether it was
 * reformatted. Only Invalid records whether the text is empty, and that flag defaults to true.
 */
package ru.melsarel.brs2.featureAddExternalCard.presentation.state

sealed class CardHolderNameInputData {
    abstract val cardHolder: String
    abstract val wasFormatted: Boolean
    data class Invalid(
        override val cardHolder: String = "",
        val isEmpty: Boolean = true,
        override val wasFormatted: Boolean = false,
    ) : CardHolderNameInputData()
    data class Valid(
        override val cardHolder: String = "",
        override val wasFormatted: Boolean = false
    ) : CardHolderNameInputData()
}
