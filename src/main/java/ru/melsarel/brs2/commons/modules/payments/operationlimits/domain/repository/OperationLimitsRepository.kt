/*
 * Declares two ways to fetch operation limits as single-result Rx streams: by operation type and
 * currency, giving OperationLimits, or by a request-params object, giving OperationLimitsV2.
 */
package ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimits
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsRequestParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsV2

import rx.Single

interface OperationLimitsRepository {
    fun loadOperationLimits(operationType: String, currency: String): Single<OperationLimits>
    fun loadOperationLimits(params: OperationLimitsRequestParams): Single<OperationLimitsV2>
}
