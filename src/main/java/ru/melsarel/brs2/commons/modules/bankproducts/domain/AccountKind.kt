package ru.melsarel.brs2.commons.modules.bankproducts.domain

/**
 * Вид счёта; [getByCode] переводит числовой код в значение
 */
enum class AccountKind {
    ANOTHER,
    GIRO_KONTO,
    SPAR_KONTO,
    NULL
    ;

    companion object {
        /**
         * Null maps to NULL and 1 and 2 to the two named kinds; any other code, zero and negatives
         * included, gives ANOTHER.
         */
        fun getByCode(integer: Int?): AccountKind = when (integer) {
            null -> NULL
            1 -> GIRO_KONTO
            2 -> SPAR_KONTO
            else -> ANOTHER
        }
    }
}
