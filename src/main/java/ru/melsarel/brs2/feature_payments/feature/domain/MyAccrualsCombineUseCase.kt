/*
 * Merges accruals from the payments cache, filtered by the requested type, with second-zone
 * banners into one shared state flow. run clears the stored accruals, then starts two IO
 * coroutines: one reloads the cache and maps each cache emission into the state, the other writes
 * banner emissions into it. All writes go through the synchronized updateState. The returned flow
 * is the shared state itself, so later emissions from either source reach the collector.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.melsarel.brs2.common_functionality.domain.SecondZoneBannerUseCase
import ru.melsarel.brs2.common_functionality.model.MBSecondZoneBannerType
import ru.melsarel.brs2.feature_payments.feature.domain.model.CombinedMyAccruals
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

/**
 * Объединяет начисления выбранного типа и баннеры второй зоны в одно состояние.
 */
class MyAccrualsCombineUseCase @Inject constructor(
    private val paymentsCache: PaymentsCache,
    private val secondZoneBannerPaymentsUseCase: SecondZoneBannerUseCase
) : UseCaseFlowV2<MyAccrualsType, CombinedMyAccruals>() {

    data class Params(val secondZoneBannerType: MBSecondZoneBannerType)

    /**
     * Holds the running accruals collection so that each new getAccruals call cancels the previous
     * one; banner coroutines are not tracked this way.
     */
    private var accrualsJob: Job? = null
    private val allFavoritesState: MutableStateFlow<CombinedMyAccruals> =
        MutableStateFlow(CombinedMyAccruals())

    /**
     * Flattens the matching accruals of every category into one list and stamps each kept accrual
     * with its category's id. Example: a ZKH accrual with addressMatch false is kept for MY_HOME,
     * is kept for ADDRESS_ACCRUALS only if addressMatch is true, and is never kept for ACCRUALS,
     * which keeps only GIS_GMP.
     */
    private fun SubscriptionAccrual.filterAccrualsByType(type: MyAccrualsType): List<Favorite.Accrual> {
        val typedFavsFlatten: MutableList<Favorite.Accrual> = mutableListOf()

        categoryAccruals.forEach { catAcc ->
            val acc = catAcc.accruals.filter { acc ->
                when (type) {
                    MyAccrualsType.MY_HOME -> myHomeFilter(acc) && !acc.addressMatch
                    MyAccrualsType.ACCRUALS -> acc.type == AccrualTypeEnum.GIS_GMP
                    MyAccrualsType.ADDRESS_ACCRUALS -> myHomeFilter(acc) && acc.addressMatch
                }
            }
            typedFavsFlatten.addAll(acc.map {
                it.copy(categoryId = catAcc.categoryId)
            })
        }
        return typedFavsFlatten
    }

    /**
     * Only DYNAMIC_AW, GIS_ZKH and ZKH count as home accruals; every other type gives false.
     */
    private fun myHomeFilter(acc: Favorite.Accrual) = when (acc.type) {
        AccrualTypeEnum.DYNAMIC_AW -> true
        AccrualTypeEnum.GIS_ZKH -> true
        AccrualTypeEnum.ZKH -> true
        else -> false
    }

    /**
     * Synchronized so that the accruals and banner coroutines cannot both read the same old value
     * and then overwrite each other's fields.
     */
    @Synchronized
    private fun updateState(update: (CombinedMyAccruals) -> CombinedMyAccruals) {
        allFavoritesState.value = update(allFavoritesState.value)
    }


    fun getAccruals(params: MyAccrualsType) {
        accrualsJob?.cancel()
        accrualsJob = scope.launch(Dispatchers.IO) {
            paymentsCache.getSubscriptionsAccrualsAndClearCurrentList()
            // The address is kept only for MY_HOME, and missing accruals give an empty favorites
            // list.
            paymentsCache.allPaymentsState
                .onEach { payState ->
                    updateState { combineAccruals ->
                        combineAccruals.copy(
                            accruals = payState.accruals?.copy(
                                address = if (params == MyAccrualsType.MY_HOME) payState.accruals?.address else null
                            ),
                            accrualsError = payState.accrualsError,
                            favoritesList = payState.accruals?.filterAccrualsByType(params)
                                ?: emptyList()
                        )
                    }
                }.collect()
        }
    }

    /**
     * A null type, as for ADDRESS_ACCRUALS, starts no banner load and leaves the current banners
     * in place.
     */
    fun getSecondZoneBanner(secondZoneBannerType: MBSecondZoneBannerType?) {
        secondZoneBannerType?.let {
            scope.launch(Dispatchers.IO) {
                secondZoneBannerPaymentsUseCase(it) { flow ->
                    flow.onEach { sbBanners ->
                        updateState { combineAccruals ->
                            combineAccruals.copy(
                                secondZoneBanners = sbBanners
                            )
                        }
                    }.collect()
                }
            }
        }
    }

    /**
     * Clears accruals before the loads start so that the previous type's accruals object is not
     * shown; favoritesList and banners are kept until new data replaces them.
     */
    override suspend fun run(params: MyAccrualsType): Flow<CombinedMyAccruals> {
        updateState { combinedAccruals ->
            combinedAccruals.copy(accruals = null)
        }
        getAccruals(params)
        getSecondZoneBanner(MyAccrualsType.secondZoneBannerByType(params))
        return allFavoritesState
    }


}
