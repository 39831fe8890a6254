package ru.melsarel.brs2.feature_dynamic_payments.model

/**
 * Элементы списка
 */
data class ItemsDynamicPaymentModel(
    val value: String,
    val label: String
)
