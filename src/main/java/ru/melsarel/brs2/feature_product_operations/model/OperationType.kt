/*
 * Operation types of a bonus statement, resolved from exact names.
 */
package ru.melsarel.brs2.feature_product_operations.model

/**
 * Тип операции
 */
enum class OperationType {
    INCOME,
    OUTCOME,
    TRANSFER,
    CASH,
    BUY,
    EXPENDITURE,
    UNKNOWN;

    companion object {
        /**
         * The match is case-sensitive, so "income" or any unmatched name gives UNKNOWN.
         */
        fun typeOf(name: String) = OperationType.values()
            .find { it.name == name } ?: UNKNOWN
    }
}
