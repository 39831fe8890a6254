/*
 * Drives the screen where a user picks and opens a deposit. Startup loads the offer filter first,
 * then the funding products, and selects the first product. Changes to amount, term or interest
 * payment term reload the offers list, which picks an offer and loads its details. The open button
 * is enabled only when details are loaded and the amount has no error. All state lives in
 * _viewState and is rewritten through updateViewState copies. Failures become an error dialog
 * event whose action leaves the screen.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOfferFilterUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOfferInfoUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOffersUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.OpenDepositCreateUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.ProductListUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.ConditionModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositOfferDetailUiModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositSelectionEvents
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositSelectionUiModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.PercentPaymentTerm
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies
import ru.melsarel.brs2.featureOpenDeposit.navigation.Screen
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

class DepositSelectionViewModel @Inject constructor(
    internal val navigation: OpenDepositNavDependencies,
    private val productListUseCase: ProductListUseCase,
    private val getDepositOffersUseCase: GetDepositOffersUseCase,
    private val getDepositOfferInfoUseCase: GetDepositOfferInfoUseCase,
    private val getDepositOfferFilterUseCase: GetDepositOfferFilterUseCase,
    private val openDepositCreateUseCase: OpenDepositCreateUseCase,
    private val balanceCache: BalanceCache
) : BaseStateViewModel<DepositSelectionUiModel, DepositSelectionEvents>() {

    override val _viewState: MutableStateFlow<DepositSelectionUiModel> =
        MutableStateFlow(DepositSelectionUiModel())

    /**
     * Late collectors receive the last three events on replay, and up to five more can be buffered
     * before an emitter has to wait.
     */
    override val _eventsState: MutableSharedFlow<EventData<DepositSelectionEvents>> =
        MutableSharedFlow(replay = 3, extraBufferCapacity = 5)

    init {
        // Each use case is bound to viewModelScope here, before loadData issues the first request
        // through them.
        productListUseCase.init(viewModelScope)
        getDepositOffersUseCase.init(viewModelScope)
        getDepositOfferInfoUseCase.init(viewModelScope)
        getDepositOfferFilterUseCase.init(viewModelScope)
        openDepositCreateUseCase.init(viewModelScope)

        loadData()
        observeBalanceCache()
    }

    fun navigateToPdfViewerScreen(pdfUrl: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfUrl))
    }

    fun onAdditionConditionsClick() {
        // Navigation happens only when an offer is selected and its details are already loaded;
        // otherwise the click does nothing.
        getViewStateValue().offers.firstOrNull { it.isSelected }?.model?.let { selectedOffer ->
            getViewStateValue().depositInfo?.let { depositInfo ->
                navigateToAdditionalConditions(depositInfo.additionalConditions, selectedOffer.isCapitalizeEnabled)
            }
        }
    }

    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen? {
        // Returns null until the product list has arrived, so callers must handle a missing sheet.
        return viewState.value.sourcesModel.sources?.let { sources ->
            navigation.ProductListBottomSheetScreen(sources, viewState.value.selectedSource, resultListener)
        }
    }

    fun createDeposit() {
        // Re-validating first also recomputes buttonState.isEnabled, so the check below reads
        // current state rather than a stale flag.
        checkAmountError()
        val term = getViewStateValue().term
        if (getViewStateValue().buttonState.isEnabled && term != null) {
            getViewStateValue().depositInfo?.let { depositInfo ->
                viewState.value.selectedSource?.let { selectedSource ->
                    updateViewState {
                        // The button is disabled and shows progress before the request starts, so
                        // a repeated tap cannot send a second request while the first is pending.
                        copy(buttonState = buttonState.copy(isEnabled = false, isLoading = true))
                    }
                    // The request combines the selected source's product id, the template value id
                    // from the loaded details, the entered amount and the chosen term.
                    openDepositCreateUseCase.invoke(
                        RequestCreateDeposit(
                            selectedSource.productId.toDTO(),
                            depositInfo.productTemplateValueId,
                            getViewStateValue().amountModel.amount.toAccountFundsDTO(),
                            term,
                        )
                    ) {
                        it.isSuccess { pair ->
                            CreateDepositSuccessAction(this@DepositSelectionViewModel)(pair)
                        }.isFailure { error ->
                            CreateDepositErrorAction(this@DepositSelectionViewModel)(error)
                        }
                    }
                }
            }
        }
    }

    fun setAmount(amount: ProductBalance) {
        // An unchanged amount causes no revalidation or reload.
        if (amount == getViewStateValue().amountModel.amount) {
            return
        }
        updateViewState {
            copy(
                amountModel = amountModel.copy(amount = amount)
            )
        }
        checkAmountError()
        getViewStateValue().amountModel.amountError?.let {
            // Only the minimum-amount error clears the offers and skips loading them; an
            // insufficient-balance error still lets offers load.
            if (it is TextData.ResourceText && it.res == R.string.min_deposit_amount_error) {
                updateViewState {
                    copy(offers = listOf())
                }
                return
            }
        }
        loadOffers()
    }

    fun setOffer(offer: DepositOfferDetailUiModel) {
        val selectedOffer = getViewStateValue().offers.firstOrNull { it.isSelected }
        // Offers are compared by equality, so picking the already selected offer does not reload
        // details.
        if (selectedOffer == offer) {
            return
        }
        updateViewState {
            // Only the offer equal to the argument ends up selected, and every other offer is
            // cleared.
            copy(offers = offers.map { offerUI ->
                offerUI.copy(isSelected = offer == offerUI)
            })
        }
        loadInfo()
    }

    fun setPercentPaymentTerm(percentPaymentTerm: PercentPaymentTerm) {
        if (percentPaymentTerm == getViewStateValue().percentPaymentTerm) {
            return
        }
        updateViewState {
            copy(percentPaymentTerm = percentPaymentTerm)
        }
        // The flag tells loadOffers to reload details for a kept selection when the payment term
        // changed.
        loadOffers(changedPercentPaymentTerm = true)
    }

    fun setTerm(term: Int) {
        if (getViewStateValue().term == term) {
            return
        }
        updateViewState {
            copy(term = term)
        }
        loadOffers(changedTerm = true)
    }

    fun setSelectedSource(position: Int) {
        // An out-of-range position is ignored because getOrNull returns null.
        viewState.value.sourcesModel.sources?.getOrNull(position)?.let { product ->
            setSelectedSource(product)
        }
    }

    private fun exit() {
        navigation.globalRouter.exit()
    }

    private fun getAmountError(): TextData? {
        // Example: with a balance of 5000 and an amount of 6000 the balance error wins; with a
        // balance of 10000, an amount of 500 and a minimum of 1000 the minimum error is returned.
        val source: ProductModel.Product? = viewState.value.selectedSource
        val sourceBalance: ProductBalance? = source?.productBalance
        val amount: Double = viewState.value.amountModel.amount.amount
        val minDepositAmount: Double? =
            getViewStateValue().defaultDepositOfferFilterModel?.availableCurrenciesAndLimits?.
            get((sourceBalance?.currency ?: CurrencyIsoCode.RUB).code)?.minDepositAmount?.amount
        return when {
            // No error is reported until a source with a balance is selected.
            source == null || sourceBalance == null -> return null
            // The balance check runs before the minimum check, so at most one error is reported
            // and the balance error takes priority.
            sourceBalance.amount < amount -> R.string.qr_pay_card_balance_error.toTextData()
            minDepositAmount != null && amount < minDepositAmount -> R.string.min_deposit_amount_error.toTextData()
            else -> null
        }
    }

    internal fun checkAmountError() {
        updateViewState {
            copy(amountModel = amountModel.copy(amountError = getAmountError()))
        }
        checkOpenDepositButtonIsEnable()
    }

    internal fun checkOpenDepositButtonIsEnable() {
        updateViewState {
            // The button requires both loaded details and no amount error, so any step that clears
            // depositInfo disables it until details load again.
            copy(buttonState = buttonState.copy(isEnabled = depositInfo != null && amountModel.amountError == null))
        }
    }

    private fun loadData() {
        // The filter has to load before the product list, because loadProductSourceList reads the
        // currency from the filter stored by LoadDataFilterAction.
        getDepositOfferFilterUseCase(Unit) {
            it.isSuccess { defaultDepositOfferFilterModel ->
                LoadDataFilterAction(this@DepositSelectionViewModel)(defaultDepositOfferFilterModel)
                loadProductSourceList(null)
            }.isFailure {
                showGlobalError(it.message?.toTextData())
            }
        }
    }

    internal fun loadInfo() {
        val amount = getViewStateValue().amountModel.amount
        // Without a term or a selected offer there is nothing to request, and the current details
        // are left as they are.
        val term = getViewStateValue().term ?: return
        val offer = getViewStateValue().offers.firstOrNull { it.isSelected }?.model ?: return

        // Old details are dropped while the request runs, which keeps the button disabled until
        // the new ones arrive.
        updateViewState {
            copy(
                isLoadingDepositInfo = true,
                depositInfo = null,
            )
        }
        getDepositOfferInfoUseCase.invoke(
            GetDepositOfferInfoUseCase.Params(
                productId = offer.productId,
                depositAmount = amount,
                depositTerm = term,
                isCapitalizeEnabled = offer.isCapitalizeEnabled
            )
        ) {
            it.isSuccess { depositInfo ->
                if (getAmountError() != null) {
                    checkAmountError()
                }
                updateViewState {
                    copy(
                        depositInfo = depositInfo,
                        isLoadingDepositInfo = false
                    )
                }
                checkOpenDepositButtonIsEnable()
            }.isFailure {
                showGlobalError(it.message?.toTextData())
            }
        }
    }

    internal fun loadOffers(
        changedTerm: Boolean = false,
        changedPercentPaymentTerm: Boolean = false
    ) {
        val amount = getViewStateValue().amountModel.amount
        // Both term and payment term are required; if either is missing the call returns without
        // touching state.
        val term = getViewStateValue().term ?: return
        val percentPaymentTerm = getViewStateValue().percentPaymentTerm?.name ?: return

        updateViewState {
            copy(
                offers = listOf(DepositOfferDetailUiModel(), DepositOfferDetailUiModel()),
                isLoadingDepositInfo = true,
                depositInfo = null,
                buttonState = buttonState.copy(isEnabled = false)
            )
        }
        getDepositOffersUseCase.invoke(
            GetDepositOffersUseCase.Params(
                amount = amount,
                term = term,
                percentPaymentTerm = percentPaymentTerm,
            )
        ) {
            it.isSuccess { offers ->
                updateViewState {
                    copy(isLoadingDepositInfo = false)
                }
                // The payment term is compared with the value captured at request time. A match is
                // accepted only if the user has not switched terms while this request was running.
                offers.find { it.depositTerm == term && percentPaymentTerm == getViewStateValue().percentPaymentTerm?.name }?.let { offer ->
                    val currentOfferSelected = viewState.value.offers.indexOfFirst { it.isSelected }
                    if (currentOfferSelected != -1) {
                        updateViewState {
                            copy(offers = offers.mapIndexed { index, depositOfferDetailModel ->
                                DepositOfferDetailUiModel(depositOfferDetailModel, index == currentOfferSelected)
                            })
                        }
                        val newSelectedOffer = viewState.value.offers[currentOfferSelected]
                        // Offers are compared through their JSON serialization. If the offer at
                        // the kept position equals the matching offer, the selection stands and
                        // details reload only after a term or payment term change.
                        if (Gson().toJson(offer) == Gson().toJson(newSelectedOffer.model)) {
                            if (changedPercentPaymentTerm || changedTerm) {
                                checkAmountError()
                                // Details are loaded only when the amount error has gone after
                                // revalidation; otherwise details stay cleared and the button
                                // stays disabled.
                                if (viewState.value.amountModel.amountError == null) {
                                    // Загружаем инфо, только если изменилось условие выплаты процентов и при этом ошибка лимита пропала
                                    loadInfo()
                                } else {
                                    updateViewState {
                                        copy(depositInfo = null)
                                    }
                                }
                            }
                            // Если select оффер был до загрузки и процентная ставка не изменилась, то не обновляем вью
                            return@isSuccess
                        }
                    }
                    // The kept position held a different offer, or nothing was selected, so the
                    // matching offer is selected by equality and its details are loaded.
                    updateViewState {
                        copy(offers = offers.map { depositOfferDetailModel ->
                            DepositOfferDetailUiModel(depositOfferDetailModel, depositOfferDetailModel == offer)
                        })
                    }
                    loadInfo()
                } ?: run {
                    // With no match for the term and payment term, the first offer is selected by
                    // default.
                    updateViewState {
                        copy(offers = offers.mapIndexed { index, depositOfferDetailModel ->
                            DepositOfferDetailUiModel(depositOfferDetailModel, index == 0)
                        })
                    }
                    // When some offer still has the requested term, the payment term is set back
                    // to the requested value and details load; when none has it, a generic error
                    // dialog is shown.
                    offers.find { it.depositTerm == term }?.let { offer ->
                        updateViewState {
                            copy(percentPaymentTerm = PercentPaymentTerm.valueOf(percentPaymentTerm))
                        }
                        loadInfo()
                    } ?: run {
                        showGlobalError(null)
                    }
                }
            }.isFailure {
                showGlobalError(it.message?.toTextData())
            }
        }
    }

    internal fun loadProductSourceList(depositId: Int?) {
        // The currency comes from the filter loaded in loadData and is null if the filter is
        // absent; the first argument is passed through as the deposit id.
        val currency = getViewStateValue().defaultDepositOfferFilterModel?.depositAmount?.currency
        productListUseCase(
            ProductListUseCase.Params(depositId, currency)
        ) {
            it.isSuccess { products ->
                updateViewState {
                    copy(sourcesModel = sourcesModel.copy(sources = products))
                }
                // The first product becomes the source automatically; an empty list leaves the
                // selection unchanged because position 0 is out of range.
                setSelectedSource(0)
            }.isFailure {
                showGlobalError(it.message?.toTextData())
            }
        }
    }

    private fun navigateToAdditionalConditions(
        conditions: List<ConditionModel>,
        isCapitalizeEnabled: Boolean
    ) {
        navigation.globalRouter.navigateTo(
            Screen.DepositAdditionalConditionsScreen(ArrayList(conditions), isCapitalizeEnabled)
        )
    }

    private fun observeBalanceCache() {
        // Each balances emission has its null entries removed and is handled on the IO dispatcher.
        // Collection stops when viewModelScope is cancelled.
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.IO) {
                ObserveBalanceCacheHandler(this@DepositSelectionViewModel, balances.filterNotNull())()
            }
        }.launchIn(viewModelScope)
    }

    internal fun setSelectedSource(product: ProductModel.Product, needValidation: Boolean = true) {
        updateViewState {
            copy(selectedSource = product)
        }
        // Callers can pass false to update the source without recomputing the amount error and the
        // button state.
        if (needValidation) {
            checkAmountError()
        }
    }

    internal fun showGlobalError(error: TextData?) {
        updateViewState {
            // The loading flag is reset so the screen does not stay in progress behind the dialog.
            copy(isLoading = false)
        }
        sendEvent(
            DepositSelectionEvents.Dialog(
                DialogData.getErrorDialog(
                    error ?: R.string.failure_try_action_later.toTextData()
                ) {
                    exit()
                }
            )
        )
    }
}
