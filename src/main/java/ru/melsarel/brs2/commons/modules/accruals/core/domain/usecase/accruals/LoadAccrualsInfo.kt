/*
 * Builds an AccrualsInfo by loading contractor groups, then accrual items, then the contractors
 * those accruals reference. The items come either straight from the server or from the database
 * with a server fallback, and server results are saved through the DAO before use. The items are
 * converted to accruals and combined with the contractors and analyticsHelper in
 * AccrualsInfoBuilder.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualItem
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualsInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualsInfoBuilder
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.convertToAccruals
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import rx.Single

class LoadAccrualsInfo(
    private val api: AccrualsApi,
    private val dao: AccrualsDao,
    private val contractorsDataManager: ContractorsDataManager,
    private val analyticsHelper: AnalyticsHelper,
) {

    operator fun invoke(forceReload: Boolean): Single<AccrualsInfo> {
        // The emitted groups are not used here, but this load must succeed before accruals are
        // loaded.
        return contractorsDataManager.loadContractorGroups().flatMap {
            // Without forceReload, the database list is tried first. The server is called only if
            // the database emits the AccrualItem.NULL_LIST instance, and that check is by
            // reference. If neither source passes, toSingle emits an error.
            val accrualsIntoSource =
                if (forceReload) loadAccrualsFromServerAndSave()
                else Single.concat(this.loadAccrualsFromDb(), this.loadAccrualsFromServerAndSave())
                    .takeFirst { it !== AccrualItem.NULL_LIST }
                    .toSingle()
            // Contractors are requested once per distinct contractor id.
            accrualsIntoSource.map { it.convertToAccruals() }.flatMap { accruals ->
                contractorsDataManager.getContractorsByIdList(accruals.getDistinctContractorIdList())
                    .map { contractors ->
                        AccrualsInfoBuilder().create(accruals, contractors, analyticsHelper)
                    }
            }
        }
    }

    /**
     * The Single emits whatever dao.save returns for the filtered list.
     */
    private fun loadAccrualsFromServerAndSave(): Single<List<AccrualItem>> {
        return api.getAccruals()
            .map { it.checkForServerResultError() }
            .map { it.items ?: emptyList() }
            .map {
                // Indices follow server order before hidden items are filtered out. For example,
                // with three items and a hidden middle one, the kept items have indices 0 and 2.
                it.mapIndexed { idx, el -> el.toDomain(idx) }
                    .filter { it.status.isVisible() }
            }
            .flatMap { dao.save(it) }
    }

    private fun loadAccrualsFromDb(): Single<List<AccrualItem>> {
        return dao.load()
    }
}
