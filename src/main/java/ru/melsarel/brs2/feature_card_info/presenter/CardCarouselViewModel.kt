/*
 * Drives a card carousel screen. initInputData wraps the incoming cards, picks the starting page
 * by contract id and loads operations, balances, suggestions and detail info for that page;
 * onCardChanged repeats the per-page loading when the pager moves to a card with a different
 * product. Use cases are bound to viewModelScope in init and report results through callbacks that
 * hand them to updater objects built around this view model, which write into one
 * CardDetailViewState through the synchronized updateUiState. One-shot UI actions such as toasts,
 * dialogs, selectors and pager refreshes travel separately through a buffered shared flow of
 * EventData. cardList and currentPagerIndex are shared state that most handlers index into, so
 * initInputData has to run before any click or page handler.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.domain.detail_info.BalancesUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.BonusProgramInfoUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.BonusProgramPromoUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CloseBannerUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CompositeDetailInfoUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfidentialInfoVirtualCardUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfirmConfidentialInfoVirtualCardUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.IssuedInstalmentInfoUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ProductBonusAvailableUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.SpendOperationCacheUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.SuggestionFilterUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.SuggestionsUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.VirtualCardDetailsUseCase
import ru.melsarel.brs2.feature_card_info.model.CardInfoInputParams
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies
import ru.melsarel.brs2.feature_card_info.navigation.Screen
import ru.melsarel.brs2.feature_card_info.ui.carousel.state.CardDetailUiEventState
import ru.melsarel.brs2.feature_card_info.ui.carousel.state.CardDetailViewState
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_product_detail.data.model.InstallmentUiModel
import ru.melsarel.brs2.feature_product_detail.data.model.card.CardCarouselItemModel
import ru.melsarel.brs2.feature_product_detail.data.model.ui_model.toUiModel
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.SuggestionsAdapter
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramType
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import timber.log.Timber

/**
 * Nested lambdas such as currentCardModel?.let { ... indexOfFirst { it ... } } in initInputData
 * reuse the implicit it, so the inner name shadows the outer one; inside such lambdas it always
 * means the innermost parameter.
 */
@Suppress("NAME_SHADOWING")
class CardCarouselViewModel @Inject constructor(
    private val issuedInstalmentInfoUseCase: IssuedInstalmentInfoUseCase,
    private val bonusProgramUseCase: BonusProgramInfoUseCase,
    private val bonusProgramPromoUseCase: BonusProgramPromoUseCase,
    private val productBonusAvailableUseCase: ProductBonusAvailableUseCase,
    private val virtualCardDetailsUseCase: VirtualCardDetailsUseCase,
    private val confidentialInfoVirtualCardUseCase: ConfidentialInfoVirtualCardUseCase,
    private val confirmConfidentialInfoUseCase: ConfirmConfidentialInfoVirtualCardUseCase,
    private val closeBannerUseCase: CloseBannerUseCase,
    private val suggestionsUseCase: SuggestionsUseCase,
    private val suggestionFilterUseCase: SuggestionFilterUseCase,
    private val spendOperationsUseCase: SpendOperationCacheUseCase,
    private val compositeDetailInfoUseCase: CompositeDetailInfoUseCase,
    val operationViewModel: ProductOperationViewModelApi,
    private val balanceUseCase: BalancesUseCase,
    private val navigation: CardInfoNavDependencies,
    private val appLinkHandler: AppLinkHandler,
    private val prefsManager: PrefsManager
) : ViewModel(), ShowCustomResultDialogCallback, SuggestionsAdapter.Listener {

    /**
     * This block sits above the property declarations, so it runs before _viewState, _eventsState
     * and the caches are initialized and must not touch them. It runs in the constructor, so every
     * use case already has viewModelScope before any handler can call it. viewModelScope is
     * cancelled when the view model is cleared.
     */
    init {
        issuedInstalmentInfoUseCase.init(viewModelScope)
        bonusProgramUseCase.init(viewModelScope)
        bonusProgramPromoUseCase.init(viewModelScope)
        productBonusAvailableUseCase.init(viewModelScope)
        virtualCardDetailsUseCase.init(viewModelScope)
        confidentialInfoVirtualCardUseCase.init(viewModelScope)
        confirmConfidentialInfoUseCase.init(viewModelScope)
        closeBannerUseCase.init(viewModelScope)
        suggestionsUseCase.init(viewModelScope)
        suggestionFilterUseCase.init(viewModelScope)
        spendOperationsUseCase.init(viewModelScope)
        // The operations view model gets the same scope; its viewState is collected later in
        // collectOperations.
        operationViewModel.init(viewModelScope)

        compositeDetailInfoUseCase.init(viewModelScope)
    }

    /**
     * The single source of screen state. It is only replaced through updateUiState, which builds
     * the next value from the current one.
     */
    private val _viewState = MutableStateFlow(CardDetailViewState())

    /**
     * extraBufferCapacity 5 lets the non-suspending tryEmit in sendEvent succeed while up to five
     * events wait for a slow collector. There is no replay, so events emitted while nobody
     * collects are dropped. When the buffer is full, tryEmit returns false and that event is lost.
     */
    private val _eventsState = MutableSharedFlow<EventData<CardDetailUiEventState>>(extraBufferCapacity = 5)
    val eventState = _eventsState.asSharedFlow()

    /**
     * Replaced as a whole by initInputData. Until then it is empty, and every read indexed by
     * currentPagerIndex or a pager position throws.
     */
    internal var cardList: List<CardCarouselItemModel> = emptyList()
    /**
     * Read by getCardDetailInfo, updateSuggestions, onMinPayClicked, onSettingsButtonClicked and
     * openPortfolioCompanyScreen, keyed by the carousel item. A missing entry means that card's
     * detail has not arrived yet, and those readers fall back to null or a wait toast.
     * ConcurrentHashMap rejects null keys and values.
     */
    internal val cardDetailCacheMap = ConcurrentHashMap<CardCarouselItemModel, CardDetailModel>()
    private val virtualCardDetailCacheMap = HashMap<CardCarouselItemModel, CardDetailModel>()
    /**
     * The full, unfiltered suggestion list. closeBanner removes entries from it, and
     * updateSuggestions filters it again for the current card each time.
     */
    internal val suggestionsList: MutableList<SuggestionModel> = mutableListOf()
    internal var installmentsInfoModel: InstallmentModel? = null
    internal var bonusProgramModel: BonusProgramModel? = null
    internal var bonusProgramPromoModel: BonusProgramPromoModel? = null
    /**
     * The index into cardList of the page whose data is shown. initInputData sets it from the
     * incoming card; onCardChanged moves it only when the new page holds a different product.
     */
    internal var currentPagerIndex = 0
    /**
     * onCardChanged ignores exactly its first call after construction and clears this flag.
     * Loading for the first page comes from initInputData instead.
     */
    private var isInitialFlag = true

    /**
     * The parent of the coroutine launched by each onCardChanged. It is swapped for a fresh Job on
     * every page change, so the previous page-change coroutine is cancelled before the next one
     * starts.
     */
    private var obCardChangeJob: CompletableJob = Job()

    /**
     * The collector of compositeState started by the latest getCardDetailInfo. It stays null until
     * the first non-virtual detail load.
     */
    private var compositeCollectJob: Job? = null

    /**
     * Asks whether the bonus block applies to contractId. If it does, a loading bonus item is
     * inserted into uiList or updated; otherwise the bonus item is removed.
     */
    private fun checkIfBonusIsAvailable(contractId: Int, getBonus: () -> Unit) {
        productBonusAvailableUseCase(contractId) { isAvailable ->
            updateUiState {
                copy(
                    uiList = if (isAvailable) uiList.insertAndUpdateBonusModelUiModelWithLoading()
                    else uiList.removeBonusModelUiModel()
                )
            }
            // getBonus runs after the list update whatever isAvailable was, so getBonusInfo is
            // requested in both cases.
            getBonus.invoke()
        }
    }

    /**
     * Launches a collector in viewModelScope that passes every operationViewModel state to an
     * OperationsEmitter built around this view model. initInputData is its only caller here.
     */
    private fun collectOperations() {
        viewModelScope.launch {
            operationViewModel.viewState.collect(OperationsEmitter(this@CardCarouselViewModel))
        }
    }

    /**
     * Builds the replenish sheet. The title depends on whether the card is CREDIT. The fast
     * payment system item and the other-bank item appear only when the balance status is "ACTIVE";
     * the between-accounts item is always added. Each item's action falls back to
     * sendDefaultErrorToast when the card or the id it needs is null. Example: an inactive debit
     * card gets the deposit-method title and a single from-your-account item.
     */
    private fun constructCardActionSelector(card: CardModel?): SelectorBottomSheet {
        val sheet = SelectorBottomSheet()
        sheet.setTitle(if (card?.cardType == CardType.CREDIT) {
            TextData.set(R.string.choose_repayment_method)
        } else R.string.choose_deposit_method.toTextData())
        if (card?.cardBalance?.status == "ACTIVE")
            sheet.addItem(
                ItemForSelectorBS.TextWithIconConstraintStart(
                    title = TextData.set(R.string.through_fast_payment_system_v2),
                    icon = ImageData.set(R.drawable.ic_sbp)
                ) {
                    card.productId?.contractId?.let {
                        openMe2MeScreen(it)
                    } ?: sendDefaultErrorToast()
                }
            )
        sheet.addItem(ItemForSelectorBS.Text(title = TextData.set(R.string.from_your_account)) {
            card?.productId?.contractId?.let {
                openTransferBetweenAccountScreen(it)
            } ?: sendDefaultErrorToast()
        })
        if (card?.cardBalance?.status == "ACTIVE")
            sheet.addItem(ItemForSelectorBS.Text(title = TextData.set(R.string.from_card_of_another_bank)) {
                // The card-to-card screen takes the whole ProductId, so only a null card or
                // productId leads to the error toast here.
                card?.productId?.let {
                    openTransferCardToCardScreen(it)
                } ?: sendDefaultErrorToast()
            })
        return sheet
    }

    /**
     * Puts the default loading-error text into the state as the first positional argument of copy.
     * It is used when the ids needed for loading are absent.
     */
    private fun defaultError() {
        updateUiState { copy(TextData.set(R.string.loading_error_default)) }
    }

    /**
     * Multi-currency cards pass multiCurrencyContractIdsList along with the card. A null
     * isMultiCurrency counts as false and uses Base.
     */
    private fun getBalances(cardModel: CardModel) {
        val params = if (cardModel.isMultiCurrency == true) {
            BalancesUseCase.Params.MultiCurrency(
                cardModel = cardModel,
                ids = cardModel.multiCurrencyContractIdsList
            )
        } else BalancesUseCase.Params.Base(cardModel)

        // collect() suspends until the flow completes, so this callback keeps handing each emitted
        // value to a new BalanceUpdater for as long as the flow emits.
        balanceUseCase.invoke(params) { balanceFlow ->
            balanceFlow.onEach { BalanceUpdater(this@CardCarouselViewModel)(it) }.collect()
        }
    }

    /**
     * Only successful results reach BonusPromoUpdater. A failure is ignored, and
     * bonusProgramPromoModel keeps whatever it held; onCardChanged and
     * updateCurrentBonusDetailInfo set it to null before calling this.
     */
    private fun getBonusDetailInfo(contractId: Int) {
        bonusProgramPromoUseCase(BonusProgramPromoUseCase.Params(contractId)) { result ->
            result.isSuccess { BonusPromoUpdater(this@CardCarouselViewModel)(it) }
        }
    }

    /**
     * A success goes to BonusInfoUpdater and a failure to BonusInfoErrorHandler, each built around
     * this view model.
     */
    private fun getBonusInfo(cardId: Int, contractId: Int, productType: String) {
        bonusProgramUseCase(BonusProgramInfoUseCase.Params(cardId, contractId, productType)) { result ->
            result
                .isSuccess { BonusInfoUpdater(this@CardCarouselViewModel)(it) }
                .isFailure { BonusInfoErrorHandler(this@CardCarouselViewModel)(it) }
        }
    }

    /**
     * Starts every load for a non-virtual card page: the bonus promo, the bonus availability check
     * followed by bonus info, an immediate redraw from cached detail if one exists, the composite
     * detail stream and the spend operations. Cached detail is shown first, and the composite
     * stream then delivers values through CardDetailInfoUpdater.
     */
    private fun getCardDetailInfo(cardId: Int, contractId: Int, productType: String, position: Int) {
        getBonusDetailInfo(contractId)
        checkIfBonusIsAvailable(contractId) { getBonusInfo(cardId, contractId, productType) }
        // On a cache hit with installments available, installmentsInfoModel is converted to a UI
        // model. When it is non-null, getInstallmentInfo inserts it directly instead of fetching.
        cardDetailCacheMap[cardList[position]]?.let { model ->
            updateUiListByDetail(model, position)
            if (model.installmentAvailable) getInstallmentInfo(installmentsInfoModel?.toUiModel())
        }
        // isActive is true only for a balance status of exactly "ACTIVE"; a null balance gives
        // false.
        compositeDetailInfoUseCase.initAndGetData(
            CompositeDetailInfoUseCase.Params(
                productId = cardList[position].cardModel.productId,
                cardProductId = cardList[position].cardModel.cardProductId,
                cardType = cardList[position].cardModel.cardType,
                coolingOffPeriod = cardList[position].cardModel.coolingOffPeriodModel,
                isActive = cardList[position].cardModel.cardBalance?.status == "ACTIVE"
            )
        )
        // A new collector is launched on every call, and the previous call's collector is
        // cancelled first. It carries this call's contractId and position.
        compositeCollectJob?.cancel()
        // The stream's errors go to CardDetailInfoErrorHandler, invoked with the flow collector as
        // receiver. After catch handles an upstream error, this collection ends.
        compositeCollectJob = viewModelScope.launch {
            compositeDetailInfoUseCase.compositeState
                .onEach { CardDetailInfoUpdater(this@CardCarouselViewModel, contractId, position)(it) }
                .catch { CardDetailInfoErrorHandler().invoke(this, it) }
                .collect()
        }
        // Triggered without a callback, using the productType name and both ids of this page.
        spendOperationsUseCase.invoke(SpendOperationCacheUseCase.Params(productType, cardId, contractId))
    }

    /**
     * Targets the card at currentPagerIndex and tells the use case whether it is virtual. The raw
     * result goes, with both callbacks, to the three-argument getConfidentialInfo overload.
     */
    private fun getConfidentialInfo(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        confidentialInfoVirtualCardUseCase.invoke(
            ConfidentialInfoVirtualCardUseCase.Params(
                isVirtual = isVirtualCard(),
                productId = cardList[currentPagerIndex].cardModel.productId
            )
        ) { getConfidentialInfo(it, onSuccess, onFailure) }
    }

    /**
     * isVirtualCard reads currentPagerIndex, not position. Both callers set currentPagerIndex to
     * position first, and that order must be kept. Virtual cards need only cardId. Other cards
     * need both cardId and contractId, and a missing id in either branch ends in defaultError.
     */
    private fun getDetailInfo(position: Int) {
        val model = cardList[position]
        if (isVirtualCard()) model.cardModel.productId.cardId?.let { cardId -> getVirtualCardDetailInfo(cardId) } ?: defaultError()
        else {
            val cardId = model.cardModel.productId.cardId
            val contractId = model.cardModel.productId.contractId
            val productType = model.cardModel.productId.productType.name
            if (cardId != null && contractId != null) {
                getCardDetailInfo(cardId, contractId, productType, position)
            } else defaultError()
        }
    }

    /**
     * A non-null model is inserted into uiList directly. A null one triggers a fetch whose result
     * goes to getInstallmentInfoSuccess or getInstallmentInfoFailure.
     */
    internal fun getInstallmentInfo(installmentsInfoModel: InstallmentUiModel?) {
        if (installmentsInfoModel != null)
            updateUiState {
                copy(
                    uiList = uiList.insertInstalment(installmentsInfoModel)
                )
            }
        else {
            issuedInstalmentInfoUseCase.invoke(Unit) { result ->
                result
                    .isSuccess { getInstallmentInfoSuccess(it) }
                    .isFailure { getInstallmentInfoFailure(it) }
            }
        }
    }

    /**
     * The success result goes to the one-argument getSuggestions overload. A failure leaves the
     * suggestions unchanged.
     */
    private fun getSuggestions() {
        suggestionsUseCase.invoke(Unit) { result ->
            result.isSuccess { getSuggestions(it) }
        }
    }

    /**
     * A success goes to getVirtualCardDetailSuccess and a failure to getVirtualCardDetailFailure.
     */
    private fun getVirtualCardDetailInfo(cardId: Int) {
        virtualCardDetailsUseCase(cardId) { result ->
            result
                .isSuccess { getVirtualCardDetailSuccess(it) }
                .isFailure { getVirtualCardDetailFailure(it) }
        }
    }

    /**
     * Virtual cards are passed to the operations view model as OTHER and all others as CARD. The
     * input is set before getOperations is called.
     */
    private fun initOperationViewModelAndGetOperations(productId: ProductId) {
        operationViewModel.initInputData(
            productId = productId,
            productType = if (isVirtualCard()) ProductType.OTHER
            else ProductType.CARD
        )
        operationViewModel.getOperations()
    }

    /**
     * Throws while cardList is empty, because it indexes by currentPagerIndex.
     */
    private fun isVirtualCard() = cardList[currentPagerIndex].cardModel.productId.productType == ProductType.VIRTUALCARD

    /**
     * A null cardType or balance status becomes an empty string in the params. Regular cards pass
     * the cached detail, which is null if it has not loaded yet; virtual cards open a screen that
     * takes only the params.
     */
    private fun navigateToSettings(card: CardCarouselItemModel, cardDetail: CardDetailModel?) {
        val params = CardInfoInputParams(
            card.cardModel.productId,
            card.cardModel.label,
            card.cardModel.cardType?.value ?: "", card.cardModel.productNumber,
            card.cardModel.cardBalance?.status ?: "",
            card.cardModel.productId.productType,
            documentId = card.cardModel.cardProductId
        )
        if (!isVirtualCard()) navigation.globalRouter.navigateTo(
            Screen.DetailCardInfoScreen(params, cardDetail)
        ) else navigation.globalRouter.navigateTo(Screen.VirtualCardDetailInfoScreen(params))
    }

    private fun openPaymentsScreen() {
        navigation.globalRouter.navigateTo(navigation.PaymentsScreen(cardList[currentPagerIndex].cardModel.productId))
    }

    private fun sendDefaultErrorToast() {
        sendEvent(CardDetailUiEventState.Toast(TextData.set(R.string.failure_try_action_later)))
    }

    /**
     * Non-suspending, so it can be called from any callback. Each event gets its own EventData
     * wrapper.
     */
    internal fun sendEvent(event: CardDetailUiEventState) {
        _eventsState.tryEmit(EventData(event))
    }

    /**
     * The contractId becomes the Long cardId, or null if absent. Refinance availability comes from
     * cached detail and counts as false while the detail is missing. The filtered result replaces
     * the suggestions part of uiList.
     */
    internal fun updateSuggestions() {
        val card = cardList[currentPagerIndex].cardModel
        val detail = cardDetailCacheMap[cardList[currentPagerIndex]]
        suggestionFilterUseCase.invoke(
            params = SuggestionFilterUseCase.Params(
                cardId = card.productId.contractId?.toLong(),
                isRefinanceAvailable = detail?.isRefinanceAvailable == true,
                fullSuggestionsList = suggestionsList
            )
        ) { suggestions ->
            updateUiState { copy(uiList = uiList.insertSuggestions(suggestions)) }
        }
    }

    /**
     * The currentPagerIndex parameter shadows the field, so the index passed in is the one used.
     * After the list update, a Notifier event for that index asks the pager to redraw that page.
     */
    internal fun updateUiListByDetail(
        detailModel: CardDetailModel,
        currentPagerIndex: Int,
        coolingOffPeriodModel: CoolingOffPeriodModel? = null
    ) {
        updateUiState {
            copy(
                uiList = uiList.updateUiListByDetail(detailModel, currentPagerIndex, coolingOffPeriodModel)
            )
        }
        sendEvent(CardDetailUiEventState.PagerNotifier.Notifier(currentPagerIndex))
    }

    @Synchronized
    internal fun updateUiState(newState: CardDetailViewState.() -> CardDetailViewState) {
        updateUiState(newState(_viewState.value))
    }

    private fun updateUiState(newState: CardDetailViewState) {
        _viewState.set(newState)
    }

    /**
     * The banner leaves the local list only after the close call returns, and then the visible
     * suggestions are filtered again. remove relies on SuggestionModel equality.
     */
    override fun closeBanner(banner: SuggestionModel) {
        viewModelScope.launch {
            closeBannerUseCase.invoke(banner)
            suggestionsList.remove(banner)
            updateSuggestions()
        }
    }

    /**
     * Each call returns a new read-only wrapper over the same flow.
     */
    fun getViewState(): StateFlow<CardDetailViewState> {
        return _viewState.asStateFlow()
    }

    /**
     * The entry point for the screen. It wraps every card into a carousel item with its masked
     * number and finds the starting page. With a current card, it then loads detail, builds the
     * initial list and starts operations, balances and suggestions. Without one, only the default
     * error is shown and nothing is loaded.
     */
    fun initInputData(
        currentCardModel: CardModel?,
        cardList: List<CardModel>,
        installmentsInfoModel: InstallmentModel? = null
    ) {
        this.cardList = cardList.map {
            CardCarouselItemModel(it).apply {
                requisites.maskedNumber = it.productNumber.toTextData()
            }
        }
        // Takes the first card whose contractId equals the current card's. No match gives -1,
        // which coerceAtLeast turns into 0. Example: contract ids 10, 20, 30 with current 20 give
        // 1, and current 99 gives 0. A null current card also gives 0.
        currentPagerIndex = currentCardModel?.let { this@CardCarouselViewModel.cardList.indexOfFirst { it.cardModel.productId.contractId == currentCardModel.productId.contractId }.coerceAtLeast(0) } ?: 0
        this.installmentsInfoModel = installmentsInfoModel
        if (currentCardModel == null) updateUiState { copy(TextData.set(R.string.loading_error_default)) } else {
            getDetailInfo(currentPagerIndex)
            val model = this.cardList[currentPagerIndex]
            // Inside the replenish callback, cardList means the CardModel parameter, indexed by
            // currentPagerIndex at click time. This lines up with the field because the field is
            // mapped from it one to one, in order. Virtual cards skip the selector and open the
            // card-to-card transfer directly.
            updateUiState {
                copy(
                    toolbarTitle = model.cardModel.label.toTextData(),
                    toolbarFooter = ("*" + model.cardModel.productNumber.takeLast(4)).toTextData(),
                    uiList = initialProductCarouselUiList(
                        cardCarouselItemModel = model,
                        cardList = this@CardCarouselViewModel.cardList,
                        onReplenishButtonClicked = {
                            if (cardList[currentPagerIndex].productId.productType != ProductType.VIRTUALCARD)
                                sendEvent(
                                    CardDetailUiEventState
                                        .Selector(constructCardActionSelector(cardList[currentPagerIndex]))
                                )
                            else openTransferCardToCardScreen(cardList[currentPagerIndex].productId)
                        },
                        onPayButtonClicked = { openPaymentsScreen() }
                    )
                )
            }
            val productId = model.cardModel.productId
            // The operations collector is launched before the input is set and operations are
            // requested.
            collectOperations()
            initOperationViewModelAndGetOperations(productId)
            // Balances are loaded for the CardModel argument itself, not for the wrapped item.
            getBalances(currentCardModel)
            getSuggestions()
        }
    }

    fun needShowTour() = !prefsManager.wasCardTourShown()

    fun onBackButtonPressed() {
        navigation.globalRouter.exit()
    }

    /**
     * Does nothing until bonusProgramModel has loaded. With an inactive balance, only code
     * "RS_CASHB" leads anywhere, to the connect screen. With an active balance, the three listed
     * types open the promo screen with the current contractId and the cached promo model, which
     * may be null; other types are ignored. Both keys are passed through unchanged.
     */
    fun onBonusProgramClicked(requestKey: String, resultKey: String) {
        bonusProgramModel?.also { model ->
            if (!model.balance.active) {
                if (model.code == "RS_CASHB") navigation.globalRouter.navigateTo(navigation.BonusProgramConnectScreen())
            } else {
                when (BonusProgramType.nameOf(model.code)) {
                    BonusProgramType.RS_CASHB,
                    BonusProgramType.Imperia_R,
                    BonusProgramType.RSBTravel -> {
                        cardList[currentPagerIndex].cardModel.productId.contractId?.let { contractId ->
                            navigation.globalRouter.navigateTo(
                                navigation.BonusProgramPromoScreen(
                                    contractId,
                                    bonusProgramPromoModel,
                                    requestKey,
                                    resultKey
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Handles a pager move to position. The first call is skipped. Later calls cancel the previous
     * page-change coroutine, clear the composite state and launch a new coroutine on Main that
     * reloads only when the new page holds a different product.
     */
    fun onCardChanged(position: Int) {
        if (isInitialFlag) {
            isInitialFlag = false
            return
        }

        // The replacement Job is needed because a cancelled parent would make the new launch start
        // already cancelled.
        obCardChangeJob.cancelChildren()
        obCardChangeJob.cancel()
        obCardChangeJob = Job()
        compositeDetailInfoUseCase.clearState()
        CoroutineScope(Dispatchers.Main + obCardChangeJob).launch {
            // Sent for the old index, before it changes.
            sendEvent(CardDetailUiEventState.PagerNotifier.Notifier(currentPagerIndex))

            // Pages are compared by productId. Example: if positions 2 and 3 hold the same
            // product, moving between them reloads nothing and currentPagerIndex stays where it
            // was.
            if (cardList[position].cardModel.productId != cardList[currentPagerIndex].cardModel.productId) {
                if (position != currentPagerIndex) {
                    // This must run before the assignment below, while currentPagerIndex still
                    // points at the page being left.
                    getViewState().value.uiList.updatePreviousProductAfterPageChanged(currentPagerIndex)
                }

                currentPagerIndex = position
                // Cleared so that onBonusProgramClicked does not pass the previous card's promo
                // while the new one loads.
                bonusProgramPromoModel = null

                // Exceptions from the list update and the loaders are logged through Timber and
                // swallowed. currentPagerIndex has already moved by then.
                try {
                    val model = cardList[position]
                    // The footer shows an asterisk and the last four characters of productNumber;
                    // a number ending in 1234 gives *1234.
                    updateUiState {
                        copy(
                            toolbarTitle = model.cardModel.label.toTextData(),
                            toolbarFooter = ("*" + model.cardModel.productNumber.takeLast(4)).toTextData(),
                            uiList = uiList.updateProductCarouselAfterPageChanged(
                                position = position,
                                cardCarouselItemModel = model
                            )
                        )
                    }
                    sendEvent(CardDetailUiEventState.PagerNotifier.Notifier(position))
                    initOperationViewModelAndGetOperations(model.cardModel.productId)
                    getBalances(model.cardModel)
                    // Runs last, after currentPagerIndex is updated, because getDetailInfo relies
                    // on it through isVirtualCard.
                    getDetailInfo(position)
                } catch (error: Exception) {
                    Timber.e(error)
                }
            }
        }
    }

    /**
     * A null label becomes an empty string. The cached detail is passed as is and may be null.
     */
    fun onMinPayClicked() {
        sendEvent(
            CardDetailUiEventState.ShowBottomSheet(
                Screen.MinPayBottomSheetScreen(
                    cardList[currentPagerIndex].cardModel.label ?: "",
                    cardDetailCacheMap[cardList[currentPagerIndex]]
                )
            )
        )
    }

    /**
     * A handler taking ApiException? fits the non-null parameter of getConfidentialInfo because
     * function types are contravariant in their parameters.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        getConfidentialInfo(onSuccess, onFailure)
    }

    /**
     * Passes the cached detail, or null while it is still loading.
     */
    fun onSettingsButtonClicked() {
        navigateToSettings(cardList[currentPagerIndex], cardDetailCacheMap[cardList[currentPagerIndex]])
    }

    /**
     * Does nothing while installmentsInfoModel is null. Otherwise it passes the product id of
     * every card in the carousel.
     */
    fun openIssuedInstallmentInfoScreen() {
        installmentsInfoModel?.let { model ->
            navigation.globalRouter.navigateTo(
                navigation.IssuedInstallmentInfoScreen(
                    installment = model,
                    products = cardList.map { it.cardModel.productId },
                )
            )
        }
    }

    fun openMe2MeScreen(contractId: Int) {
        navigation.globalRouter.navigateTo(navigation.Me2meScreen(contractId))
    }

    /**
     * Needs cached detail for the current card; without it, a wait toast is shown.
     */
    override fun openPortfolioCompanyScreen(banner: SuggestionModel) {
        if (cardDetailCacheMap[cardList[currentPagerIndex]].isNull()) {
            sendEvent(CardDetailUiEventState.Toast(TextData.set(R.string.pls_wait_loading_data)))
            return
        }
        cardDetailCacheMap[cardList[currentPagerIndex]]?.let { detail ->
            if (detail.isRefinanceAvailable && banner.productType == ProductType.CARD && banner.nbaOfferType == 5) {
                navigation.globalRouter.navigateTo(navigation.CreateRefinanceScreen(cardDetailCacheMap[cardList[currentPagerIndex]]?.productId))
                return
            }
        }
        // Only isDisplayScreen exactly false with a non-empty linkMb goes to the app link handler.
        // A null isDisplayScreen falls through to the portfolio screen.
        if (banner.isDisplayScreen == false && !banner.linkMb.isNullOrEmpty()) appLinkHandler.handleAppLink(banner.linkMb, QueryOrigin.PRIVATE)
        else navigation.globalRouter.navigateTo(navigation.PortfolioCompanyScreen(banner.id))
    }

    fun openTransferBetweenAccountScreen(contractId: Int) {
        navigation.globalRouter.navigateTo(navigation.TransferBetweenAccountScreenWithTarget(contractId))
    }

    fun openTransferCardToCardScreen(productId: ProductId) {
        navigation.globalRouter.navigateTo(navigation.TransferCardToCardScreen(productId))
    }

    /**
     * Runs off the main thread on Dispatchers.Default and marks both the tour and the settings
     * info as shown.
     */
    fun setCardTourWasShown() {
        viewModelScope.launch(Dispatchers.Default) {
            prefsManager.setCardTourWasShown()
            prefsManager.setSettingsInfoWasShown()
        }
    }

    /**
     * On success, an OTP dialog event is sent whose OTP type depends on whether the current card
     * is virtual. On failure, an OK dialog shows the server's errorStr, or the generic error text
     * when it is null.
     */
    fun showConfidentialInfo() {
        getConfidentialInfo(
            onSuccess = { otp ->
                sendEvent(
                    CardDetailUiEventState.OtpDialog(
                        OtpDialogData(
                            if (isVirtualCard()) NetworkOTP.CONFIDENTIAL_INFO_VIRTUAL_CARD
                            else NetworkOTP.CONFIDENTIAL_INFO_CARD,
                            otp,
                            type = OperationType.Base
                        )
                    )
                )
            },
            onFailure = {
                val text = it.errorStr?.toTextData() ?: TextData.set(R.string.error)
                sendEvent(CardDetailUiEventState.Dialog(DialogData.getWithButtonOK(text)))
            }
        )
    }

    // Показываем данные кастомного диалога после ввода ОТП кода
    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // Read once before the request, so the confirmation uses the card type at the time of the
        // call. A success goes to showCustomResultDialogSuccess, and a failure goes with the
        // caller's onFailure to showCustomResultDialogFailure.
        val isVirtualCard = isVirtualCard()

        confirmConfidentialInfoUseCase(
            ConfirmConfidentialInfoVirtualCardUseCase.Params(isVirtualCard, otpModel)
        ) { requestResult ->
            requestResult
                .isSuccess { showCustomResultDialogSuccess(it) }
                .isFailure { showCustomResultDialogFailure(it, onFailure) }
        }
    }

    /**
     * getOrNull makes this a no-op when the list is empty, the index is out of range or contractId
     * is null. Otherwise the cached promo is cleared before it is requested again.
     */
    fun updateCurrentBonusDetailInfo() {
        cardList.getOrNull(currentPagerIndex)?.cardModel?.productId?.contractId?.let {
            bonusProgramPromoModel = null
            getBonusDetailInfo(it)
        }
    }
}
