/*
 * Searches GisZkh accruals by the given els string through the API and turns the response into a
 * search result. Server status 3483 becomes NewSubscriptionCreated, and any other server error is
 * passed on as an error. On success the items are mapped to domain accruals. Their contractor ids
 * are deduplicated and looked up in one call to ContractorsDataManager. Each accrual is then
 * paired with its contractor, and accruals with no matching contractor are logged and dropped.
 */
package ru.melsarel.brs2.commons.modules.accruals.giszkh.search.data

import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.AccrualItemDto
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZhkAccrual
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.convertToAccruals
import ru.melsarel.brs2.commons.modules.accruals.giszkh.core.data.server.GisZkhAccrualsApi
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.model.GisZkhSearchResult
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.repository.GisZkhAccrualsSearchRepository
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

import rx.Single

internal class GisZkhAccrualsSearchRepositoryImpl(
    private val api: GisZkhAccrualsApi,
    private val contractorsDataManager: ContractorsDataManager
) : GisZkhAccrualsSearchRepository {

    private val logger: Logger = LoggerFactory.accrualsLogger()

    override fun findAccruals(els: String): Single<GisZkhSearchResult> {
        return api.findAccruals(els).flatMap { response ->
            try {
                // Если на сервере произошла ошибка, но не 3483 (Как при новой подписке), кидаем исключение
                checkForServerResultError(response)

                // A null item list counts as empty. It still leads to a contractor lookup with an
                // empty id list and then a Success with no accruals.
                createSuccessResult(response.items ?: emptyList())
            } catch (e: ServerResultException) {
                // Only ServerResultException is caught here. Status 3483 is turned into a normal
                // result, and every other status is re-emitted as an error of the Single.
                when (e.serverResult.status) {
                    3483 ->
                        Single.just(GisZkhSearchResult.NewSubscriptionCreated)

                    else -> Single.error(e)
                }
            }
        }
    }

    private fun createSuccessResult(itemsFromServer: List<AccrualItemDto>): Single<GisZkhSearchResult.Success> {
        // Each DTO gets its position in the server list as an index, so the third item gets 2.
        val items = itemsFromServer.mapIndexed { i, item -> item.toDomain(i) }

        val gisZkhAccruals = items.convertToAccruals().gisZkhAccruals

        // distinct keeps one id per contractor, so three accruals from two contractors give a
        // request with two ids.
        val contractorIdList = gisZkhAccruals.map { it.contractorId }.distinct()

        // The lookup runs inside the Single chain, so its failures reach subscribers as errors
        // rather than being thrown here.
        return Single.just(contractorIdList)
            .flatMap { contractorsDataManager.getContractorsByIdList(it) }
            .map { buildAccrualInfoList(gisZkhAccruals, it) }
            .map { GisZkhSearchResult.Success(it) }
    }

    private fun buildAccrualInfoList(
        gisZkhAccruals: List<GisZhkAccrual>,
        contractors: Map<String, Contractor>
    ): List<GisZkhAccrualInfo> {
        val gisZkhAccrualsInfo = mutableListOf<GisZkhAccrualInfo>()

        // The result keeps the order of gisZkhAccruals. The contractors map is keyed by the
        // contractorId string of each accrual.
        gisZkhAccruals.forEach {
            val contractor = contractors[it.contractorId]

            if (contractor != null) {
                gisZkhAccrualsInfo += GisZkhAccrualInfo(it, contractor)
            } else {
                // A missing contractor is not an error. The accrual is left out, so the Success
                // list can be shorter than the accruals found, or even empty.
                logger.w(
                    "No contractor for accrualId/contractorId: ${it.id} / ${it.contractorId} "
                )
            }
        }
        return gisZkhAccrualsInfo
    }
}
