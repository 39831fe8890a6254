/*
 * Kind of recurring operation; UNKNOWN marks the placeholder operation.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model

/**
 * Описывает вид операции
 */
enum class IBRecurringOperationKind {
    PAYMENT, TRANSFER, UNKNOWN
}
