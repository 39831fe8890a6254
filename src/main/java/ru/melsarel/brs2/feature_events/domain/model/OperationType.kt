/*
 * Operation categories for filtering events; DEFAULT is the filters' initial value.
 */
package ru.melsarel.brs2.feature_events.domain.model

enum class OperationType {
    PURCHASE,
    TRANSFERS,
    DEFAULT
}
