/*
 * Bundles the add-card result, the card design and three input fields into one state, with a check
 * that all fields can be submitted.
 */
package ru.melsarel.brs2.featureAddExternalCard.presentation.state

import ru.melsarel.brs2.utils.cardNumberReadyForValidation

data class ViewState(
    val externalCard: ExternalCard,
    val design: ExternalCardDesign,
    val number: CardNumberInputData,
    val expiry: CardExpiryInputData,
    val holderName: CardHolderNameInputData
) {
    companion object {
        /**
         * Nothing is requested or loaded and every field starts Invalid, so allFieldsValid returns
         * false until each field becomes Valid.
         */
        fun init() = ViewState(
            externalCard = ExternalCard.Empty,
            design = ExternalCardDesign.Empty,
            number = CardNumberInputData.Invalid(),
            expiry = CardExpiryInputData.Invalid(),
            holderName = CardHolderNameInputData.Invalid()
        )
    }

    fun allFieldsValid(): Boolean {
        return when {
            // Each is-check smart-casts its field for the next test; a Valid holder name of two
            // characters, such as "AB", still fails.
            number is CardNumberInputData.Valid
                    && number.number.cardNumberReadyForValidation()
                    && expiry is CardExpiryInputData.Valid
                    && holderName is CardHolderNameInputData.Valid
                    && holderName.cardHolder.length >= 3
            -> true

            else -> false
        }
    }
}
