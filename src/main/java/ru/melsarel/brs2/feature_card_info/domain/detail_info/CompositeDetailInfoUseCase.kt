/*
 * Builds one detail-info state for a card product and publishes it through a state flow. It merges
 * a cached database copy, the product detail stream and a separately gathered stream of other
 * info. Callers set a scope with init, then call initAndGetData. fetchData emits the cached model
 * first, asks the product detail use case to fetch, and zips its states with the other-info flow.
 * Errors go into the same state as error events, and updateInsuranceProgramInfo later patches only
 * the insurance list of an existing composite.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase
import ru.melsarel.brs2.feature_card_info.di.CardInfoScope
import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailAdditionalModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CompositeDetailInfoModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.ContractRateModel
import ru.melsarel.brs2.feature_sms_service.model.service_status.SmsNotificationStatus
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.InsuranceProgramModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.limits.LimitListModel
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel
import ru.melsarel.brs2.utils.help_data.EventData

@CardInfoScope
class CompositeDetailInfoUseCase @Inject constructor(
    internal val repository: DetailInfoRepository,
    private val productDetailUseCase: ProductDetailUseCase,
    internal val coolingOffPeriodUseCase: CoolingOffPeriodUseCase
) {

    /**
     * Either field can be set without the other; clearState drops only composite, so a pending
     * error survives it.
     */
    data class CompositeDetailInfoState(
        val composite: CompositeDetailInfoModel? = null,
        val error: EventData<Throwable>? = null
    )

    /**
     * The card id is taken from productId in initAndGetData, which reports an
     * IllegalArgumentException when it is null.
     */
    data class Params(
        val productId: ProductId,
        val cardProductId: Int? = null,
        val cardType: CardType?,
        val coolingOffPeriod: CoolingOffPeriodModel? = null,
        val isActive: Boolean = true
    )

    data class OtherInfoModel(
        val more: CardDetailAdditionalModel,
        val smsStatus: SmsNotificationStatus?,
        val insuranceList: List<InsuranceProgramModel>?,
        val limits: LimitListModel?,
        val rate: ContractRateModel?,
        val benefits: List<ProductBenefitModel>?,
        val coolingOffPeriod: CoolingOffPeriodModel?
    )

    /**
     * This Default-dispatcher scope is used until init swaps in the caller's, so init should run
     * before any loading call.
     */
    private var scope = CoroutineScope(Dispatchers.Default)
    internal val _compositeState = MutableStateFlow(
        CompositeDetailInfoState()
    )
    val compositeState = _compositeState.asStateFlow()

    init {
        _compositeState.buffer(5)
    }

    fun init(scope: CoroutineScope) {
        this.scope = scope
    }

    fun clearState() {
        _compositeState.value = _compositeState.value.copy(composite = null)
    }

    fun initAndGetData(params: Params) {
        // A missing card id ends the call here with an error event, starts no fetch and leaves
        // composite unchanged.
        val cardId = params.productId.cardId ?: run {
            _compositeState.value = _compositeState.value.copy(error = EventData(IllegalArgumentException()))
            return
        }
        // This must run before fetchData, which calls fetchProductDetail on the use case
        // initialised here.
        productDetailUseCase.init(scope, cardId)
        scope.launch(Dispatchers.IO) {
            fetchData(params, cardId)
        }
    }

    fun updateInsuranceProgramInfo(productId: ProductId) {
        scope.launch(Dispatchers.IO) {
            repository.getInsuranceProgramList(productId)
                .isSuccess {
                    // If no composite is loaded yet, the fetched list is dropped rather than
                    // building a partial state.
                    val data = _compositeState.value.composite ?: return@isSuccess
                    _compositeState.value = _compositeState.value.copy(
                        composite = data.copy(
                            insuranceList = it
                        )
                    )
                }.isFailure { _compositeState.value = _compositeState.value.copy(error = EventData(RuntimeException())) }
        }
    }

    private suspend fun fetchData(params: Params, cardId: Int) {
        // The cached copy is emitted before any fetch so data shows early; a null cache emits
        // nothing.
        val stateDb = repository.getProductDetailInfoDBO(cardId)
        stateDb?.let {
            _compositeState.emit(_compositeState.value.copy(composite = it))
        }
        productDetailUseCase.fetchProductDetail()
        // zip pairs the first product detail with the first other-info item, the second with the
        // second, and so on, stopping when either flow ends. The combiner handles each pair, catch
        // sends any upstream failure to the error handler, and collect only drives the chain.
        DetailFlow(productDetailUseCase.productDetailState)
            .zip(getItherInfo(params, cardId)) { productDetail, other ->
                CompositeStateCombiner(this, cardId).invoke(productDetail, other)
            }
            .catch { throwable -> FetchDataErrorHandler(this@CompositeDetailInfoUseCase).invoke(this, throwable) }
            .collect()
    }

    /**
     * This flow is cold, so collectOtherInfo gets this collector and runs only when zip collects
     * it.
     */
    private fun getItherInfo(params: Params, cardId: Int) = flow {
        collectOtherInfo(cardId, params, this)
    }

    /**
     * Each fetch helper runs a loader built from this use case and the params.
     */
    internal suspend fun fetchInsuranceList(params: Params) = InsuranceListLoader(this, params).load()

    internal suspend fun fetchLimits(cardId: Int, params: Params) = LimitsLoader(this, cardId, params).load()

    internal suspend fun fetchBenefits(params: Params) = BenefitsLoader(params, this).load()

    internal suspend fun fetchCoolingOffPeriod(params: Params) = CoolingOffPeriodLoader(params, this).load()
}
