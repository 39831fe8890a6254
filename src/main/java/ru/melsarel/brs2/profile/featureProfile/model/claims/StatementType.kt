/*
 * Pairs a statement type with a message, and getType maps the three known exact names to their
 * constants and any other string to OTHER.
 */
package ru.melsarel.brs2.profile.featureProfile.model.claims

/**
 * Тип выписки.
 * @property type Тип.
 * @property message Сообщение.
 */
data class StatementType(
    val type: Type,
    val message: String
) {
    /**
     * Тип выписки.
     */
    enum class Type {
        CHECK_TIMEOUT_NO_MONEY,
        NO_CHECK_NO_MONEY,
        PRINT_CHECK_NO_MONEY,
        OTHER;

        companion object {
            /**
             * Matching is exact and case-sensitive, so "check_timeout_no_money" falls to OTHER.
             */
            fun getType(type: String): Type = when (type) {
                "CHECK_TIMEOUT_NO_MONEY" -> CHECK_TIMEOUT_NO_MONEY
                "NO_CHECK_NO_MONEY" -> NO_CHECK_NO_MONEY
                "PRINT_CHECK_NO_MONEY" -> PRINT_CHECK_NO_MONEY
                else -> OTHER
            }
        }
    }
}
