/*
 * Maps the integer codes 0 and 1 to credit types.
 */
package ru.melsarel.brs2.feature_cash_credit.model

enum class CreditType(val type: Int) {
    SIMPLE(0),
    PAWN_REALTY(1);

    companion object {
        /**
         * A null or unknown code, such as 2, gives null.
         */
        fun typeOf(type: Int?): CreditType? {
            return values().find { it.type == type }
        }
    }
}
