/*
 * Loads operation limits for the given request parameters through the repository and converts the
 * loaded value to OperationLimitsData with toLimitsData inside an RxJava map, so an error from the
 * repository's Single reaches the subscriber unchanged.
 */
package ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.interactors

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsRequestParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.toLimitsData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository

import rx.Single

class LoadOperationLimits(
    private val repository: OperationLimitsRepository
) {
    operator fun invoke(params: OperationLimitsRequestParams): Single<OperationLimitsData> = repository.loadOperationLimits(params).map { it.toLimitsData() }
}
