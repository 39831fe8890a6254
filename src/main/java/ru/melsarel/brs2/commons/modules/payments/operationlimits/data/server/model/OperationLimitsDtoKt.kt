/*
 * Maps the legacy limits DTO to OperationLimits, renaming the fields one to one and defaulting a
 * missing currency to RUR; null amounts pass through as null.
 */
package ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.model

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimits

internal fun OperationLimitsDto.toDomain(): OperationLimits {
    return OperationLimits(
        currency = this.currency ?: "RUR",
        minOperationAmount = atomicMinAmount,
        maxOperationAmount = atomicMaxAmount,
        monthlyLimitAmount = monthLimit,
        monthlyLimitRemainsAmount = monthLimitRemains,
        dailyLimitAmount = dayLimit,
        dailyLimitRemainsAmount = dayLimitRemains
    )
}
