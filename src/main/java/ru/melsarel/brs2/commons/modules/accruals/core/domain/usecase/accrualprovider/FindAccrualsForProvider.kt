/*
 * Searches accruals for one accrual provider using user-entered field values and pairs each
 * state-service accrual with its contractor. The API response is checked for a server error,
 * converted item by item to domain accruals, and filtered to the state-service part. The
 * contractors for those accruals are then loaded in one batch call and joined back by id.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider

import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.Accruals
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.BaseStateServiceAccrual
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.convertToAccruals
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.mobbank.modules.payments.accruals.search2.SearchAccrualsForProviderData

import rx.Single

class FindAccrualsForProvider(
        private val api: AccrualsApi,
        private val contractorsDataManager: ContractorsDataManager
) {

    /**
     * Null field values are sent as empty strings; a null items list becomes an empty list, which
     * yields an empty result after an empty contractor lookup.
     */
    operator fun invoke(data: SearchAccrualsForProviderData): Single<List<StateServiceAccrualInfo>> = api.getAccrualsByAccrualProvider(accrualProviderId = data.accrualProvider.id, fields = data.createParamValuesMap().mapValues { it.value.orEmpty() })
            .doOnSuccess { it.checkForServerResultError() }
            .map { it.items.orEmpty() }
            .map { it.mapIndexed { index, accrualDto -> accrualDto.toDomain(index) } }
            .map { it.convertToAccruals() }
            .map(Accruals::stateServiceAccruals)
            .flatMap(::buildStateServiceAccrualInfoList)

    /**
     * Contractor ids are deduplicated, so three accruals from two contractors trigger a lookup of
     * two ids; the output keeps the accrual order.
     */
    private fun buildStateServiceAccrualInfoList(accruals: List<BaseStateServiceAccrual>): Single<List<StateServiceAccrualInfo>> = Single.just(accruals.map(BaseStateServiceAccrual::contractorId).distinct())
            .flatMap(contractorsDataManager::getContractorsByIdList)
            .map { contractors ->
                accruals.map { accrual ->
                    StateServiceAccrualInfo(
                            accrual = accrual,
                            contractor = contractors[accrual.contractorId] ?: Contractor.NULL
                    )
                }
            }
}
