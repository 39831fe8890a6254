package ru.melsarel.brs2.commons.modules.payments.operationlimits.data

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.api.OperationLimitsApi
import ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimits
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsRequestParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsV2
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository
import rx.Single

internal class OperationLimitsRepositoryImpl(
    private val api: OperationLimitsApi,
) : OperationLimitsRepository {

    /**
     * Legacy variant that sends only operation type and currency; the response carries separate
     * daily and monthly limits.
     */
    override fun loadOperationLimits(
        operationType: String,
        currency: String,
    ): Single<OperationLimits> {
        return api.loadLimit(
            operationType = operationType,
            currency = currency,
        )
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    /**
     * Also sends idBlank and contractorId from params; Retrofit leaves them out of the form when
     * null.
     */
    override fun loadOperationLimits(params: OperationLimitsRequestParams): Single<OperationLimitsV2> {
        return api.loadLimitV2(
            operationType = params.operationType,
            idBlank = params.idBlank,
            contractorId = params.contractorId,
            currency = params.currency,
        )
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }
}
