package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.cancel

/**
 * Declaration order sets ordinal values, so reordering changes any ordinal-based comparison.
 */
enum class PartPaymentStatus {
    DELAYED,
    ACTIVE,
    SUCCESS;

    companion object {
        // Unknown status names fall back to SUCCESS
        fun statusOf(value: String) = values().find { it.name == value } ?: SUCCESS
    }
}
