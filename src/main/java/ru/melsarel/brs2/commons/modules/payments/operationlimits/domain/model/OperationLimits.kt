/*
 * Amounts as received from the backend, null meaning no limit; calcLimits reads currency, min, max
 * and daily values, while the private monthly ones stay unread from outside.
 */
package ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model

data class OperationLimits(
    val currency: String,
    val minOperationAmount: Long?,
    val maxOperationAmount: Long?,
    val dailyLimitAmount: Long?,
    val dailyLimitRemainsAmount: Long?,
    private val monthlyLimitAmount: Long?,
    private val monthlyLimitRemainsAmount: Long?,
) {
    companion object {
        private val NULL = OperationLimits("RUR", null, null, null, null, null, null)
    }
}
