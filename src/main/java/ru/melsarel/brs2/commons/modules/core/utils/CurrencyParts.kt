package ru.melsarel.brs2.commons.modules.core.utils

/**
 * Класс, представляющий в удобном виде целую и дробную часть, которые получены из числа в копейках
 */
data class CurrencyParts(
    val main: Long,
    val fractional: Long
) {
    companion object {
        /**
         * -1/-1 means "no amount", as returned for a null input.
         */
        val NULL = CurrencyParts(-1, -1)

        /**
         * Kotlin division truncates toward zero. 12345 gives (123, 45), and -150 gives (-1, -50).
         */
        fun from(copecks: Long?): CurrencyParts {
            if (copecks == null) {
                return NULL
            }
            return CurrencyParts(
                main = copecks / 100,
                fractional = copecks % 100
            )
        }
    }
}
