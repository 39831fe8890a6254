/*
 * Runs a credit detail screen built around a carousel of the user's credits, publishing screen
 * content through viewState and one-shot commands (toasts, selector sheets, bottom sheets) through
 * actionState. initializeViewState seeds the carousel list and current credit. onCreditChanged
 * switches credits, reusing a cached CreditDetail or fetching one through loadCreditDetailInfo.
 * Each refresh rebuilds the carousel, the buttons and the repayment-layout flag from the shared
 * fields currentCredit, creditDetail and the two lists. The full and part repayment helpers are
 * bound to viewModelScope at creation and cleared in onCleared.
 */
package ru.melsarel.brs2.feature_credit_detail.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase
import ru.melsarel.brs2.feature_credit_detail.R
import ru.melsarel.brs2.feature_credit_detail.domain.CreditDetailRepository
import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditDetail
import ru.melsarel.brs2.feature_credit_detail.model.state.Buttons
import ru.melsarel.brs2.feature_credit_detail.model.state.Carousel
import ru.melsarel.brs2.feature_credit_detail.model.state.CarouselViewState
import ru.melsarel.brs2.feature_credit_detail.model.state.CreditDetailActionState
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies
import ru.melsarel.brs2.feature_credit_detail.navigation.Screen
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.PartRepaymentViewModelApi
import ru.melsarel.brs2.feature_credit_full_repayment.api.FullRepaymentViewModelApi
import ru.melsarel.brs2.feature_product_detail.data.model.ActionButton
import ru.melsarel.brs2.feature_product_detail.data.model.DefaultActionButtonModel
import ru.melsarel.brs2.feature_product_detail.data.model.toCarouselModel
import ru.melsarel.brs2.feature_product_detail.data.model.base.BaseDetailBlock
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.convertDateFormatDdMmmmYyyy
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * fullRepayment and partRepayment are public, so the screen can reach these helpers directly, not
 * only through this class.
 */
class CreditDetailViewModel @Inject constructor(
    private val repository: CreditDetailRepository,
    private val navigation: CreditDetailNavDependencies,
    private val prefsManager: PrefsManager,
    private val coolingOffPeriodUseCase: CoolingOffPeriodUseCase,
    val fullRepayment: FullRepaymentViewModelApi,
    val partRepayment: PartRepaymentViewModelApi,
) : ViewModel() {

    /**
     * Credit currently shown in the carousel. loadCreditDetailInfo replaces it with a copy that
     * carries cooling-off data and writes that copy back into creditsList.
     */
    private var currentCredit: CardModel? = null
    /**
     * Detail of currentCredit, or null while it is not loaded. A null here makes getButtonsBlock
     * return Buttons.Loading and makes the carousel fall back to card data.
     */
    private var creditDetail: CreditDetail? = null

    /**
     * Carousel order. After initInputData, index 0 holds the selected credit.
     */
    private val creditsList = mutableListOf<CardModel>()
    /**
     * Cache of loaded details. The removeIf before each add keeps at most one entry per productId.
     */
    private val creditDetailList = mutableListOf<CreditDetail>()

    private val _viewState = MutableStateFlow(CarouselViewState.init())
    val viewState: StateFlow<CarouselViewState>
        get() = _viewState.asStateFlow()

    /**
     * Each event is wrapped in a new EventData, and only the latest event is held.
     */
    private val _actionState = MutableStateFlow(EventData<CreditDetailActionState>(CreditDetailActionState.None))
    val actionState: StateFlow<EventData<CreditDetailActionState>>
        get() = _actionState.asStateFlow()

    /**
     * Binding the helpers to viewModelScope ties their coroutines to this ViewModel's lifetime.
     */
    init {
        fullRepayment.init(viewModelScope)
        partRepayment.init(viewModelScope)
    }

    private fun updateUiState(newState: CarouselViewState) = _viewState.set(newState)
    /**
     * Builds the next state from the current value, so callers change only the fields they copy.
     */
    private fun updateUiState(newState: (CarouselViewState) -> CarouselViewState) =
        updateUiState(newState(_viewState.value))

    /**
     * Runs the detail request and the cooling-off request one after the other in the same
     * coroutine.
     */
    private fun loadCreditDetailInfo(id: Int) {
        viewModelScope.launch {
            val creditDetailResult = repository.getCreditDetail(id)
            val coolingOffResult = coolingOffPeriodUseCase.invoke(id)?.result
            // If the user swiped to another credit while the requests ran, both results are
            // dropped: nothing is cached and the state is not updated.
            if ((currentCredit?.productId?.contractId?.toInt() ?: -1) != id) return@launch
            // The index is taken before the copy, because the copied model may no longer equal the
            // one stored in the list.
            val currentCreditIndex = creditsList.indexOf(currentCredit)
            currentCredit = currentCredit?.copy(
                coolingOffPeriodModel = coolingOffResult
            )
            // Writing the copy back keeps creditsList consistent with currentCredit, so later
            // indexOf calls still find it.
            if (currentCreditIndex >= 0) currentCredit?.let { creditsList[currentCreditIndex] = it }
            creditDetailResult
                .isSuccess { creditDetailJson ->
                    updateUiState {
                        // The carousel first passes through Empty, so collectors see two emissions
                        // for one successful load.
                        it.copy(
                            carouselBlock = Carousel.Empty
                        )
                    }
                    creditDetail = creditDetailJson
                    // Replaces any earlier detail for the same product instead of adding a
                    // duplicate.
                    creditDetailList.removeIf { it.productId == creditDetailJson.productId }
                    creditDetailList.add(creditDetailJson)

                    // Rebuilds all three parts from the fields just updated.
                    updateUiState {
                        it.copy(
                            carouselBlock = getProductCarouselState(),
                            buttonsBlock = getButtonsBlock(),
                            isVisibleRepaymentLayout = getVisibleRepaymentLayout()
                        )
                    }
                }
                .isFailure { error ->
                    sendToast(error.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later))
                }
        }
    }

    private fun sendToast(message: TextData) {
        sendEvent(CreditDetailActionState.Toast(message))
    }

    private fun openMe2MeScreen(contractId: Int?) {
        navigation.getGlobalRouter().navigateTo(navigation.Me2meScreen (contractId))
    }

    fun initializeViewState(creditModel: CardModel?, creditsList: List<CardModel>) {
        initInputData(creditModel, creditsList)
        setCreditDetail()
    }

    private fun initInputData(creditModel: CardModel?, creditsList: List<CardModel>) {
        // A null model only sets initialiseError. The list and currentCredit keep their previous
        // values, so productDataIsReady may stay false.
        if (creditModel == null) return updateUiState {
            it.copy(
                initialiseError = true
            )
        }

        // The selected credit is always placed first in the carousel list
        with(this@CreditDetailViewModel.creditsList) {
            // Example: given [A, B, C] with B selected, the result is [B, A, C]. If the selected
            // model is not in the list, the list grows by one.
            clear()
            addAll(creditsList)
            remove(creditModel)
            add(0, creditModel)
        }
        currentCredit = creditModel
    }

    /**
     * True only after initInputData has received a non-null model.
     */
    private fun productDataIsReady() =
        creditsList.isNotEmpty() && currentCredit.isNotNull()

    private fun clickCreditPayment() {
        // productId is null until a detail has loaded.
        navigation.getGlobalRouter().navigateTo(navigation.CreditPaymentScreen(creditDetail?.productId))
    }

    /**
     * Adds an item for each repayment kind the detail allows. Both items read creditDetail when
     * clicked, not when the sheet is built.
     */
    private fun selectorPayClick() {
        val choicePaymentScreen = SelectorBottomSheet()
            .setTitle(TextData.set(R.string.select_type_payment))
        if (creditDetail?.partialPaymentAvailable == true) {
            choicePaymentScreen.addItem(
                ItemForSelectorBS.Text(
                title = TextData.set(ru.melsarel.brs2.utils.R.string.parts_repayment),
                clickListener = {
                    creditDetail?.productId?.contractId?.let { contractId ->
                        partRepayment.navigateToPartRepaymentScreen(contractId.toInt())
                    } ?: sendToast(TextData.set(R.string.failure_try_action_later))
                }
            )
            )
        }
        if (creditDetail?.fullPaymentAvailable == true) {
            choicePaymentScreen.addItem(
                ItemForSelectorBS.Text(
                title = TextData.set(ru.melsarel.brs2.utils.R.string.full_repayment),
                clickListener = {
                    creditDetail?.productId?.contractId?.let { contractId ->
                        fullRepayment.navigateToFullRepaymentScreen(contractId.toInt())
                    } ?: sendToast(TextData.set(R.string.failure_try_action_later))
                }
            )
            )
        }
        sendEvent(CreditDetailActionState.Selector(choicePaymentScreen))
    }

    /**
     * Offers two ways to pay: the fast payment system through the Me2Me screen, or payment from
     * the user's own account.
     */
    fun clickPaymentSelector() {
        val choicePaymentScreen = SelectorBottomSheet().apply {
            setTitle(TextData.set(R.string.choose_repayment_method))
            addItem(
                ItemForSelectorBS.TextWithIconConstraintStart(
                    title = TextData.set(R.string.through_fast_payment_system_v2),
                    icon = ImageData.set(R.drawable.ic_sbp),
                    clickListener = {
                        currentCredit?.productId?.contractId?.let {
                            openMe2MeScreen(it.toInt())
                        } ?: run {
                            // The Me2Me screen is still opened without a contract id when the
                            // current credit has none.
                            openMe2MeScreen(null)
                        }
                    }
                )
            )
            addItem(
                ItemForSelectorBS.Text(
                    title = TextData.set(R.string.from_your_account),
                    clickListener = { clickCreditPayment() }
                )
            )
        }
        sendEvent(CreditDetailActionState.Selector(choicePaymentScreen))
    }

    /**
     * Does nothing until productDataIsReady, so a failed initialisation leaves only the
     * initialiseError flag set.
     */
    private fun setCreditDetail() {
        if (productDataIsReady())
            updateUiState {
                it.copy(
                    carouselBlock = getProductCarouselState(),
                    buttonsBlock = getButtonsBlock(),
                    isVisibleRepaymentLayout = getVisibleRepaymentLayout()
                )
            }
    }

    /**
     * With a loaded detail, the carousel balance is the negated total early amount. For example,
     * 1500.0 becomes -1500.0, and a null amount becomes -0.0.
     */
    private fun getProductCarouselState(): Carousel {
        if (!productDataIsReady()) {
            return Carousel.Failure(TextData.set(R.string.base_failed_message))
        }

        val helpData = creditDetail?.let { creditDetailJson ->
            currentCredit?.toCarouselModel()?.copy(
                balance = creditDetailJson.balance.totalEarlyAmount?.copy(
                    amount = -(creditDetailJson.balance.totalEarlyAmount?.amount ?: 0.0)
                ),
                description = creditDetail?.balance?.nextPayment?.paymentDay?.let {
                    // The !! calls rely on creditDetail still holding the value checked at the let
                    // above. A required payment above zero shows the amount with its date.
                    // Otherwise the credit is shown as paid with the date.
                    if (creditDetail!!.balance.requiredPayment.amount > 0.0)
                        TextData.set(
                            R.string.amount_payment_by_date_for_detail,
                            listOf(
                                creditDetail!!.balance.requiredPayment.toMoneyStringAutoInt(),
                                creditDetail!!.balance.nextPayment?.paymentDay?.convertDateFormatDdMmmmYyyy() ?: ""
                            )
                        )
                    else
                        TextData.set(
                            R.string.actions_status_paid_with_date,
                            creditDetail?.balance?.nextPayment?.paymentDay?.convertDateFormatDdMmmmYyyy() ?: ""
                        )
                } ?: TextData.empty,
                actionDescription = { onMinPayClicked() },
            )
        } ?: run {
            // Without a detail, the text comes from the card's own debt data. No payment day gives
            // empty text. A null or non-zero amount gives the amount-by-date text, because null !=
            // 0.0 is true. An amount of exactly 0.0 gives a null description.
            currentCredit?.toCarouselModel()?.copy(
                balance = null,
                description = if (currentCredit?.creditDebt?.creditPaymentDayAmount?.paymentDay == null)
                    TextData.empty
                else if (currentCredit?.creditDebt?.creditPaymentDayAmount?.repaymentAmount?.amount != 0.0)
                    TextData.set(
                        R.string.amount_payment_by_date_for_detail,
                        listOf(
                            currentCredit?.creditDebt?.creditPaymentDayAmount?.repaymentAmount?.toMoneyStringAutoInt()
                                ?: "",
                            currentCredit?.creditDebt?.creditPaymentDayAmount?.paymentDay?.convertDateFormatDdMmmmYyyy() ?: ""
                        )
                    )
                else null,
                actionDescription = { onMinPayClicked() },
            )
        }

        // indexOf returns -1 when the credit is missing. The takeIf maps that to 0, as it does for
        // the first position.
        val currentCreditPosition = creditsList.indexOf(currentCredit)
            .takeIf { it > 0 } ?: 0

        // Every carousel entry is freshly mapped from its card. helpData carries the detail-based
        // balance and text only for the current model.
        val carouselBlock = BaseDetailBlock.Carousel(
            currentModel = helpData,
            currentModelIndex = currentCreditPosition,
            list = creditsList.map { it.toCarouselModel() }
        )

        return Carousel.Data(carouselBlock)
    }

    /**
     * The Pay button is always first. A second, early-repayment button is added only when partial
     * or full payment is available, so selectorPayClick never builds an empty sheet from here.
     */
    private fun getButtonsBlock(): Buttons {
        return creditDetail?.let {

            val repayButton = ActionButton(
                title = TextData.set(R.string.pay),
                firstActionClickListener = { clickPaymentSelector() }
            )

            val buttons = if (it.partialPaymentAvailable || it.fullPaymentAvailable) {

                val helpButton = ActionButton(
                    title = TextData.set(R.string.action_early_repayment),
                    firstActionClickListener = { selectorPayClick() }
                )

                val repayButtonModel = DefaultActionButtonModel(
                    firstButton = repayButton,
                    secondButton = helpButton
                )
                BaseDetailBlock.ActionButtonsData(
                    model = repayButtonModel
                )
            } else {
                val repayButtonModel = DefaultActionButtonModel(
                    firstButton = repayButton,
                    secondButton = null
                )
                BaseDetailBlock.ActionButtonsData(
                    model = repayButtonModel
                )
            }

            Buttons.Data(
                buttonsBlock = buttons,
            )
        } ?: Buttons.Loading
    }

    /**
     * Shows the repayment layout when either amount is non-null and its isNaN is not true.
     */
    private fun getVisibleRepaymentLayout(): Boolean {
        val hasPartRepayment = this.creditDetail?.sumPartRepayment.isNotNull() &&
            this.creditDetail?.sumPartRepayment?.isNaN != true
        val hasFullRepayment = this.creditDetail?.fullRepaymentAmount.isNotNull() &&
            this.creditDetail?.fullRepaymentAmount?.isNaN != true
        return hasPartRepayment || hasFullRepayment
    }

    private fun sendEvent(event: CreditDetailActionState) {
        _actionState.value = EventData(event)
    }

    /**
     * Does nothing until a detail has loaded, because the settings screen needs the whole detail.
     */
    fun navigateToSettings() {
        creditDetail?.let {
            navigation.getGlobalRouter().navigateTo(
                Screen.CreditDetailSettings(
                    it,
                    currentCredit?.cardProductId
                )
            )
        }
    }

    fun navigateToSchedules() {
        // Uses the card's contract id, so this works before the detail loads.
        currentCredit?.productId?.contractId?.toInt()?.let {
            navigation.getGlobalRouter().navigateTo(Screen.CreditDetailScheduleScreen(it))
        }
    }

    /**
     * True until setSettingsInfoWasShown has recorded the flag in preferences.
     */
    fun needShowSettingsInfo() = !prefsManager.wasSettingsInfoShown()

    fun setSettingsInfoWasShown() {
        // The preference write runs on Dispatchers.Default instead of the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            prefsManager.setSettingsInfoWasShown()
        }
    }

    override fun onCleared() {
        // The helpers are cleared before super.onCleared, while this ViewModel is still being torn
        // down.
        fullRepayment.onCleared()
        partRepayment.onCleared()
        super.onCleared()
    }

    /**
     * position indexes creditsList, so a position outside the list throws.
     */
    fun onCreditChanged(position: Int) {
        // Clearing first keeps the previous credit's detail from being shown for the new one when
        // there is no cache hit.
        creditDetail = null
        // The cache lookup compares contract ids converted with toInt, while the card lookup below
        // compares the raw values.
        creditDetailList
            .find { it.productId.contractId?.toInt() == creditsList[position].productId.contractId?.toInt() }
            ?.let { detail -> creditDetail = detail }

        creditsList
            .find { it.productId.contractId == creditsList[position].productId.contractId }
            ?.let { card ->
                currentCredit = card
                // Renders at once, with the cached detail or with card data only.
                setCreditDetail()
                if (creditDetail.isNull()) {
                    // Loads only on a cache miss. A missing contract id passes -1, which the load
                    // then checks against the current credit.
                    loadCreditDetailInfo(card.productId.contractId?.toInt() ?: -1)
                }
            }
    }

    fun onMinPayClicked() {
        // creditDetail may be null here and is passed to the bottom sheet as it is.
        sendEvent(CreditDetailActionState.ShowBottomSheet(Screen.CreditPayInfoBottomSheetScreen(creditDetail)))
    }

    fun openActiveRepaymentInfo() {
        // The !! calls rely on creditDetail being unchanged since the let that checked its
        // contract id.
        creditDetail?.productId?.contractId?.toInt()?.let { contractId ->
            navigation.getGlobalRouter().navigateTo(
                Screen.CreditDetaiRepaymentInfoScreen(
                    creditId = contractId,
                    fullAmount = creditDetail!!.fullRepaymentAmount,
                    fullDate = creditDetail!!.fullRepaymentDate,
                    partAmount = creditDetail!!.sumPartRepayment,
                    partDate = creditDetail!!.partRepaymentDate,
                )
            )
        }
    }

    fun reloadCreditDetailInfo() {
        // Does nothing while no detail is loaded, for example after a failed first load.
        creditDetail?.productId?.contractId?.toInt()?.let { loadCreditDetailInfo(it) }
    }

    /**
     * Each create call takes a fresh value from every provider.
     */
    class Factory @Inject constructor(
        private val repository: Provider<CreditDetailRepository>,
        private val navigation: Provider<CreditDetailNavDependencies>,
        private val fullRepayment: Provider<FullRepaymentViewModelApi>,
        private val partRepayment: Provider<PartRepaymentViewModelApi>,
        private val prefsManager: Provider<PrefsManager>,
        private val coolingOffPeriodUseCase: Provider<CoolingOffPeriodUseCase>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class throws IllegalArgumentException, which keeps the unchecked cast
            // below valid.
            require(modelClass == CreditDetailViewModel::class.java)

            return CreditDetailViewModel(
                repository = this.repository.get(),
                navigation = this.navigation.get(),
                prefsManager = this.prefsManager.get(),
                coolingOffPeriodUseCase = this.coolingOffPeriodUseCase.get(),
                fullRepayment = this.fullRepayment.get(),
                partRepayment = this.partRepayment.get()
            ) as T
        }
    }
}
