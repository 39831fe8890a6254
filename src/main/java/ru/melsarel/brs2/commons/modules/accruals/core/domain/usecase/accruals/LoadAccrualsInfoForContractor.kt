/*
 * Loads one contractor's accruals from the server and turns them into a list of contractor accrual
 * info. The response is checked for a server result error, its items become domain objects, items
 * with hidden status are dropped, and the rest are converted into accruals. Contractor records for
 * the distinct contractor ids are then fetched and combined with the accruals by
 * AccrualsInfoBuilder.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualsInfoBuilder
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.ContractorAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.convertToAccruals
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager

import rx.Single

class LoadAccrualsInfoForContractor(
    private val accrualsApi: AccrualsApi,
    private val contractorsDataManager: ContractorsDataManager,
    private val analyticsHelper: AnalyticsHelper
) {
    operator fun invoke(contractorId: String, paramValues: Map<String, String>): Single<List<ContractorAccrualInfo>> {
        // A response with no item list goes on as an empty list rather than failing.
        return accrualsApi.getContractorAccruals(contractorId, paramValues)
            .delay(250, TimeUnit.MILLISECONDS)
            .map { it.checkForServerResultError() }
            .map { it.items.orEmpty() }
            .map {
                // Indices come from positions before filtering, so if item 1 is hidden, the
                // visible items keep indices 0 and 2.
                it.mapIndexed { index, item -> item.toDomain(index) }
            }
            .map { items ->
                items.filter { it.status.isVisible() }
            }
            .map { items ->
                items.convertToAccruals()
            }
            .flatMap { accruals ->
                contractorsDataManager.getContractorsByIdList(accruals.getDistinctContractorIdList()).map {
                    // Only contractorAccruals of the built result is emitted.
                    AccrualsInfoBuilder().create(accruals, it, analyticsHelper)
                }
            }
            .map { it.contractorAccruals }
    }
}
