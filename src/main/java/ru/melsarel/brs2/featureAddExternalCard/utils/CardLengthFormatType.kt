/*
 * Classifies a card by the length of its number string or by its leading digits, falling back to
 * UNKNOWN.
 */
package ru.melsarel.brs2.featureAddExternalCard.utils

enum class CardLengthFormatType(val length: Int) {
    AMERICAN_EXPRESS(17),
    SIXTEEN_DIGITS_CARD(19),
    UNKNOWN(0);

    companion object {
        private val DEFAULT = UNKNOWN

        /**
         * Only an exact match counts: 19 gives SIXTEEN_DIGITS_CARD, 18 gives UNKNOWN, and 0 also
         * matches UNKNOWN.
         */
        fun getByLength(numberLength: Int): CardLengthFormatType {
            return CardLengthFormatType.values().find { numberLength == it.length } ?: DEFAULT
        }

        fun getTypeByCardNumber(cardNumber: String): CardLengthFormatType {
            // Prefixes are checked in order: "4", "51" to "55", then "2200" to "2204", then "34"
            // or "37". An empty string gives UNKNOWN.
            return when {
                cardNumber.startsWith("4") -> SIXTEEN_DIGITS_CARD
                cardNumber.matches("^5[12345].*".toRegex()) -> SIXTEEN_DIGITS_CARD
                cardNumber.matches("^220[01234].*".toRegex()) -> SIXTEEN_DIGITS_CARD
                cardNumber.startsWith("34") || cardNumber.startsWith("37") -> AMERICAN_EXPRESS
                else -> UNKNOWN
            }
        }
    }
}
