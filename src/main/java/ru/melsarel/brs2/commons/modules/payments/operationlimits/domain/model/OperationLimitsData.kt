package ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model

/**
 * Data model for specific operation limits
 *
 * All limit values stored as long value. Therefore any fractional part afterwards would be ignoring
 */
data class OperationLimitsData(
    /**
     * Minimal amount possible for operation
     */
    val operationAmountMin: Long? = null,
    /**
     * Maximal amount possible for operation
     */
    val operationAmountMax: Long? = null,
    /**
     * Daily limit
     */
    val limit: Long? = null,
    /**
     * Daily spent limit
     */
    val limitSpent: Long? = null,
    /**
     * Daily remaining limit
     */
    val limitRemains: Long? = null,
    /**
     * A currency of each of limits
     */
    val currency: String = "RUR"
) {
    /**
     * NULL equals the all-defaults instance by data class equality. Callers compare against it to
     * detect "no limits".
     */
    companion object {
        val NULL = OperationLimitsData(null, null, null, null, null, "RUR")
    }
}
