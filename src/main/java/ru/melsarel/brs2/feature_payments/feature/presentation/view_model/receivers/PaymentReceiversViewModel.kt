/*
 * Loads the payment receivers of one category, filters them by the home region and builds the
 * screen list that the UI watches through two flows: paymentReceivers for load status and the view
 * state for rows and region. getPaymentReceivers has to run first. It stores categoryId, asks for
 * the home region, then fills fullDataList with raw receivers and fullUiList with the built rows.
 * Search, region change and group expansion all rebuild from those two lists. A click on a
 * receiver takes one of four routes: dynamic payment, a Gosuslugi document lookup through the
 * injected helper view model, the single-account search screen, or the standard payment screen.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentReceiverModel
import ru.melsarel.brs2.feature_payments.feature.domain.model.ReceiverTypeEnum
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen
import ru.melsarel.brs2.feature_payments.feature.presentation.model.addTrackUtilityBills
import ru.melsarel.brs2.feature_payments.feature.presentation.model.prepareUiList
import ru.melsarel.brs2.feature_payments.feature.presentation.model.toUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentReceiversViewState
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.gosuslugi.PaymentGosuslugiViewModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentCategoriesEnum
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

import timber.log.Timber

/**
 * The Gosuslugi helper is injected rather than created here, and init hands it this view model's
 * scope and status flow.
 */
class PaymentReceiversViewModel @Inject constructor(
    private val repository: PaymentsRepository,
    private val navigation: PaymentsNavDependencies,
    private val gosuslugiViewModel: PaymentGosuslugiViewModel
) : ViewModel() {

    /**
     * The contractId of this product is passed as sourceId to the dynamic and standard payment
     * screens; when it is null, no source is passed.
     */
    fun initProductId(productId: ProductId?) {
        this.initProductId = productId
    }

    /**
     * Status goes from Empty to Loading when getPaymentReceivers starts, then to Success or Error;
     * the Gosuslugi helper is given this same flow in init.
     */
    private val _paymentReceivers =
        MutableStateFlow<ScreenStateBlank>(ScreenStateBlank.Empty)
    val paymentReceivers = _paymentReceivers.asStateFlow()

    /**
     * Представление состояния VM, объединение всех состояний в нужном формате
     */
    private val _viewState = MutableStateFlow(PaymentReceiversViewState())

    /**
     * Измененный лист после состояние применения.
     */
    private var fullUiList: MutableList<PaymentUiModel> = mutableListOf()
    /**
     * Receivers of the current category after the regular-payment filter; search and region
     * changes filter from it again, and clicks look receivers up in it by id.
     */
    private val fullDataList = arrayListOf<PaymentReceiverModel>()

    /*Id категории платежей*/
    private var categoryId = -1
    /**
     * Read only when a receiver is clicked.
     */
    private var initProductId: ProductId? = null
    /**
     * Must be set before getPaymentReceivers to affect the loaded list; it is also passed on to
     * the standard payment screen.
     */
    private var isRegular: Boolean = false

    init {
        // Kotlin runs initializers and init blocks in declaration order, so _paymentReceivers must
        // stay declared above this block or the helper would receive null.
        gosuslugiViewModel.init(viewModelScope, _paymentReceivers)
    }

    /**
     * True for either Gosuslugi accrual subscription category; onPaymentReceiverClicked uses it to
     * decide whether documents are fetched.
     */
    private fun categoryIsGosuslugi(categoryId: Int): Boolean {
        return PaymentCategoriesEnum.valueOf(categoryId) == PaymentCategoriesEnum.ACCRUAL_SUBSCRIPTIONS_GOSUSLUGI ||
                PaymentCategoriesEnum.valueOf(categoryId) == PaymentCategoriesEnum.ACCRUAL_SUBSCRIPTIONS_GOSUSLUGI_PROD
    }

    /**
     * Example: with regionId 77, receivers with regions [77, 50] or [] pass and one with [50] is
     * dropped; with -1, every receiver passes.
     */
    private fun PaymentReceiverModel.isValidPaymentReceiver(regionId: Int) = when (regionId) {
        -1 -> true // регион не связан с получателем
        else -> regions.contains(regionId) // регион в получателе
                || regions.isEmpty() // получатель предназначен для всех регионов
    }

    /**
     * Нажатие кнопки Найти по УИН и штрих-коду
     * */
    private fun onSearchByUinClicked() {
        navigation.globalRouter.navigateTo(Screen.PaymentsSearchByUinScreen())
    }

    /**
     * Wraps the shared builder with this screen's callbacks: the search-by-UIN block only in the
     * two Gosuslugi categories, and a utility-bill tracking item only in the two HCS categories.
     * Both depend on categoryId, so it must be set before building.
     */
    private fun List<PaymentReceiverModel>.prepareUiList(): List<PaymentUiModel> {
        return prepareUiList(
            onQRButtonClicked = { onQRButtonClicked() },
            onSearchByUinClicked = { onSearchByUinClicked() },
            isVisibleSearchByUin = listOf(
                PaymentCategoriesEnum.ACCRUAL_SUBSCRIPTIONS_GOSUSLUGI,
                PaymentCategoriesEnum.ACCRUAL_SUBSCRIPTIONS_GOSUSLUGI_PROD
            ).contains(PaymentCategoriesEnum.valueOf(categoryId)),
            addElementsByCategory = {
                when (PaymentCategoriesEnum.valueOf(categoryId)) {
                    // Tapping the added tracking item opens the housing services list.
                    PaymentCategoriesEnum.ACCRUAL_HCS, PaymentCategoriesEnum.ACCRUAL_HCS_PROD -> {
                        addTrackUtilityBills {
                            navigation.globalRouter.navigateTo(navigation.HousingServicesListScreen())
                        }
                    }

                    else -> {}
                }
            }
        )
    }

    /**
     * The lambda receives the current state, so fields it does not copy over keep their values.
     */
    private fun updateUiState(newState: (PaymentReceiversViewState) -> PaymentReceiversViewState) {
        val newStateUpdated = newState.invoke(_viewState.value)
        updateUiState(newStateUpdated)
    }

    /**
     * Текущий выбранный регион в сформированном списке
     * */
    fun getCurrentPaymentRegionId(): Int = _viewState.value.homeRegionId

    /**
     * Read-only view for the screen; only this class writes the state.
     */
    fun getViewState() = _viewState.asStateFlow()

    fun onBackButtonPressed() {
        navigation.globalRouter.exit()
    }

    /**
     * Tells the Gosuslugi helper to unsubscribe once this view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        gosuslugiViewModel.unsubscribe()
    }

    fun onExpandableGroupTitleClicked(element: PaymentUiModel.ExpandableGroupTitle) {
        viewModelScope.launch(Dispatchers.IO) {
            updateUiState { state ->
                val list = state.uiModels.toMutableList()
                // The title is found by equality; if it is not in the current rows, the list is
                // left as it is, but it still becomes fullUiList.
                val index = list.indexOf(element)
                if (index != -1) {
                    // разворачивание и сворачивание групп
                    val expandableItem = element.copy(isExpanded = !element.isExpanded)
                    list.removeAt(index)
                    list.add(index, expandableItem)
                    list.removeAll(element.getValidList())
                    list.addAll(index + 1, expandableItem.getValidList())
                }
                // Stores the toggled layout as the base list, so a search shorter than 3
                // characters brings it back.
                fullUiList = list
                state.copy(uiModels = list)
            }
        }
    }

    fun onPaymentReceiverClicked(item: PaymentUiModel.Base) {
        // first throws if the id is not in fullDataList, so the clicked row must come from the
        // currently loaded data.
        val receiver = fullDataList.first { item.id == it.id }

        // Checked before anything else, so a receiver with dynamic requests opens the dynamic
        // screen even in a Gosuslugi category.
        if (receiver.supportDynamicRequest) {
            navigation.globalRouter.navigateTo(
                navigation.DynamicPaymentsScreen(
                    item.id,
                    categoryId,
                    true,
                    initProductId?.contractId
                )
            )
            return
        }

        // Documents are fetched by the helper instead of navigating from here; receivers without
        // subscriptionDocumentEnable fall through to the other branches.
        if (categoryIsGosuslugi(categoryId) && receiver.subscriptionDocumentEnable) {
            gosuslugiViewModel.getAccrualDocuments(receiver)
        } else if (ReceiverTypeEnum.getByValue(receiver.id) == ReceiverTypeEnum.ESL_HCS) {
            navigation.globalRouter.navigateTo(Screen.PaymentsSearchByElsGisHcsScreen())
        } else {
            navigation.globalRouter.navigateTo(
                navigation.StandardPaymentsScreen(
                    payerId = item.id,
                    categoryId = categoryId,
                    sourceId = initProductId?.contractId,
                    isRegular = isRegular
                )
            )
        }
    }


    fun onQRButtonClicked() {
        navigation.globalRouter.navigateTo(navigation.QrScannerScreen())
    }

    /**
     * Поиск получателей
     * @param text - значение полученное из поля ввода.
     * */
    fun onSearchReceivers(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            updateUiState { state ->
                val list = if (text.length < 3) {
                    fullUiList
                } else {
                    // Keeps the non-receiver rows, such as headers and buttons, and drops
                    // receivers, group titles and any earlier EmptyList.
                    val filteredList = fullUiList.filter {
                        (it !is PaymentUiModel.Base
                                && it !is PaymentUiModel.ExpandableGroupTitle
                                && it !is PaymentUiModel.EmptyList)
                    }
                    // Case-insensitive substring match on name or INN, where a null INN never
                    // matches. Matches come from fullDataList rather than the shown rows and are
                    // limited to the current home region.
                    val uiModelFilteredData = fullDataList.filter {
                        (it.name.contains(text.trim(), true) || it.inn?.contains(
                            text.trim(),
                            ignoreCase = true
                        ) == true)
                                && it.isValidPaymentReceiver(_viewState.value.homeRegionId)
                    }.map { it.toUiModel() }
                    mutableListOf<PaymentUiModel>().apply {
                        addAll(filteredList)
                        addAll(uiModelFilteredData)
                    }.also { list ->
                        if (list.none { it is PaymentUiModel.Base }) {
                            list.add(PaymentUiModel.EmptyList())
                        }
                    }
                }
                // The filtered result is not stored in fullUiList, so clearing the search restores
                // the unfiltered rows.
                state.copy(uiModels = list)
            }
        }
    }

    fun setPaymentRegionId(regionId: Int) {
        val list =
            fullDataList.filter { it.isValidPaymentReceiver(regionId) }.prepareUiList()
        updateUiState { state ->
            state.copy(
                uiModels = list,
                homeRegionId = regionId
            )
        }
        // The list built from the new region replaces fullUiList, so any expand state and any
        // active search filter are dropped.
        // a list of its own: the one shown before is the adapter's, which diffs the new list against it
        fullUiList = list.toMutableList()
    }

    /**
     * Takes effect only on the next getPaymentReceivers call and the next receiver click.
     */
    fun setRegularValue(isRegular: Boolean) {
        this.isRegular = isRegular
    }

    private fun updateUiState(newState: PaymentReceiversViewState) {
        _viewState.set(newState)
    }

    /**
     * Получение получателей для выбранной категории.
     * @param id - id категории.
     * */
    fun getPaymentReceivers(id: Int) {
        // Stored before loading, because prepareUiList and click routing both read categoryId.
        this.categoryId = id
        _paymentReceivers.set(ScreenStateBlank.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            // A failed region lookup is only logged, and homeRegionId keeps its previous value.
            repository.getPaymentHomeRegion().result(
                fnSuccess = { regionId ->
                    updateUiState { state ->
                        state.copy(
                            homeRegionId = regionId
                        )
                    }
                },
                fnFailure = {
                    Timber.d(it)
                }
            ) {
                repository.getPaymentReceivers(id).isSuccess {
                    // Clearing first means a reload replaces the receivers instead of adding to
                    // them.
                    fullDataList.clear()
                    val filteredData = if (isRegular) it.filter { item -> item.availableRegularPayment } else it
                    fullDataList.addAll(filteredData)
                    fullUiList = mutableListOf()
                    // Reads homeRegionId at this point, after the region step has had its chance
                    // to update it.
                    fullUiList.addAll(fullDataList
                        .filter { it.isValidPaymentReceiver(_viewState.value.homeRegionId) }
                        .prepareUiList())
                    updateUiState { state ->
                        state.copy(
                            uiModels = fullUiList
                        )
                    }
                    // Set after the rows are in the view state, so the screen has its list by the
                    // time it sees Success.
                    _paymentReceivers.set(ScreenStateBlank.Success)
                }.isFailure {
                    // The repository's error string becomes the text of the Error state; a null
                    // string is passed through toTextDataFromNull.
                    _paymentReceivers.set(ScreenStateBlank.Error(it.errorStr.toTextDataFromNull()))
                }
            }
        }
    }
}
