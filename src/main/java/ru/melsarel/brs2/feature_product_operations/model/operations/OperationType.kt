/*
 * Lists operation kinds, with UNKNOWN as the fallback for unmatched names.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

enum class OperationType {

    INCOME,
    OUTCOME,
    TRANSFER,
    CASH,
    BUY,
    UNKNOWN;

    companion object {
        /**
         * Matching is case-sensitive, so "income" gives UNKNOWN.
         */
        fun typeOf(name: String): OperationType =
            values().find { it.name == name } ?: UNKNOWN
    }
}
