package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.di.PromotionsScope
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBannerDetail
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionFullInfo
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionSuggestion
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterPrograms
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

@PromotionsScope
internal class CombinedPromotionsUseCase @Inject constructor(
    private val promotionsInfoGroupUseCase: PromotionsInfoGroupUseCase,
    private val repository: PromotionsRepository,
) : UseCaseFlowV2<List<FilterPrograms>, Any>() {

    /**
     * Cache lives as long as the PromotionsScope instance and is reused across run calls,
     * regardless of params.
     */
    private var promotionFullInfo: PromotionFullInfo? = null
    private var promotionSuggestion: List<PromotionSuggestion>? = null
    private var promotionBanners: List<PromotionBannerDetail>? = null

    /**
     * True until every source has completed at least one successful load; a failed load leaves its
     * field null.
     */
    fun cachedDataIsNull(): Boolean {
        return promotionFullInfo.isNull() || promotionSuggestion.isNull() || promotionBanners.isNull()
    }

    // Each source emits its cached value first (if any), then the freshly loaded one, which is cached.
    override suspend fun run(params: List<FilterPrograms>): Flow<Any> {
        // The three flows run concurrently, so values arrive interleaved in no fixed order across
        // sources; collectors must distinguish them by type since the output is Flow<Any>.
        return merge(
            flow {
                promotionFullInfo?.let { promotionFullInfo ->
                    emit(promotionFullInfo)
                }
                // Every emission replaces the cached value, so the cache holds the latest item of
                // that inner flow.
                promotionsInfoGroupUseCase.invoke(params, DEFAULT_CATEGORY_ITEM_COUNT).onEach {
                    promotionFullInfo = it
                    emit(it)
                }.collect()
            },

            flow {
                promotionSuggestion?.let { promotionSuggestion ->
                    emit(promotionSuggestion)
                }
                // Only a successful result is cached and emitted; on failure this flow ends after
                // the cached value, or emits nothing on the first run.
                repository.getPromotionSuggestions(params).isSuccess {
                    promotionSuggestion = it
                    emit(it)
                }
            },

            flow {
                promotionBanners?.let { promBanners ->
                    emit(promBanners)
                }
                repository.getPromotionBanners().isSuccess {
                    promotionBanners = it
                    emit(it)
                }
            }
        )
    }

    companion object {
        private const val DEFAULT_CATEGORY_ITEM_COUNT = 3
    }
}
