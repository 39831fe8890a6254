/*
 * Maps the V2 limits DTO to OperationLimitsV2 field by field, substituting RUR when currency is
 * null and keeping null amounts.
 */
package ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.model

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsV2

internal fun OperationLimitsV2Dto.toDomain(): OperationLimitsV2 = OperationLimitsV2(
    atomicMinAmount = atomicMinAmount,
    atomicMaxAmount = atomicMaxAmount,
    limitRemains = limitRemains,
    limit = limit,
    currency = currency ?: "RUR"
)
