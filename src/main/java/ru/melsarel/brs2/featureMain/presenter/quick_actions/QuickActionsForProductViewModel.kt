/*
 * Backs a quick-actions sheet for one product. init stores the product's id, offer id, bonus
 * program code and name, marks the sheet as loading and asks the quick-actions use case for the
 * available actions, which then fill the list in uiState. A click on an action either navigates
 * through the global router and then emits Dismiss, or, for hide, show and delete, runs a
 * background request. That request shows a full-screen loader and ends with either an event to
 * reload the main screen or an error dialog. Actions read the fields set by init: before init,
 * saveProductId is null and nearly every action does nothing. Results reach the view only through
 * uiState and eventState.
 */
package ru.melsarel.brs2.featureMain.presenter.quick_actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.domain.my_bank.CloseProductOffer
import ru.melsarel.brs2.featureMain.domain.my_bank.HideOrShowProductUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.QuickActionsRepository
import ru.melsarel.brs2.featureMain.domain.my_bank.QuickActionsUseCase
import ru.melsarel.brs2.featureMain.model.data.ActionTypeQuick
import ru.melsarel.brs2.featureMain.model.ui_model.quick_actions.QuickActionEvents
import ru.melsarel.brs2.featureMain.model.ui_model.quick_actions.QuickActionInfoUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.quick_actions.QuickActionsForProductUIModel
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Implements QuickActionClickable so the view can forward action clicks to onClickQuickAction.
 * openMe2MeScreen is a separate entry point.
 */
class QuickActionsForProductViewModel @Inject constructor(
    private val quickActionsUseCase: QuickActionsUseCase,
    private val navigation: MainNavDependencies,
    private val repository: QuickActionsRepository,
    private val hideOrShowProductUseCase: HideOrShowProductUseCase,
    private val closeProductOffer: CloseProductOffer
) : QuickActionClickable,
    ViewModel() {
    /**
     * Null means no product. deleteProduct, hideProduct, showProduct and loadQuickActions return
     * early, and product-based navigation is skipped.
     */
    private var saveProductId: ProductId? = null
    private val _uiState = MutableStateFlow(QuickActionsForProductUIModel.default)
    /**
     * Holds only the latest event. Every send replaces the previous value with a new EventData
     * wrapper.
     */
    private val _eventState: MutableStateFlow<EventData<QuickActionEvents>> =
        MutableStateFlow(EventData(QuickActionEvents.None))
    val eventState: StateFlow<EventData<QuickActionEvents>> = _eventState.asStateFlow()
    private var bonusProgramCode: String = ""
    private var productName: TextData = TextData.empty
    /**
     * -1 marks a product that is not an offer. Any other value makes hideProduct close the offer
     * and tells the use case's Params that the product is an offer.
     */
    private var productOfferId: Long = -1
    /**
     * A read-only view of _uiState, created on each access.
     */
    val uiState get() = _uiState.asStateFlow()


    /**нажатие удалить продукт*/
    private fun deleteProduct() {
        // The id is copied into a local so the coroutine uses the product that was current at
        // click time. Without a product, nothing happens and no loader is shown.
        val thisProductId = saveProductId ?: return
        // isFullScreenLoading stays true until the request finishes; both the success and failure paths
        // reset it to false.
        updateUiState { this.copy(isFullScreenLoading = true) }
        // The request and every state update after it run on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteProduct(thisProductId).isSuccess {
                // Drops the use case's actions for this product before the main screen is told to
                // reload.
                quickActionsUseCase.clearActionsForProduct(thisProductId)
                updateUiState { this.copy(isFullScreenLoading = false) }
                // Deletion asks the main screen to reload everything (ALL). Hide and show only ask
                // for MAIN_PRODUCTS.
                sendEvent(
                    QuickActionEvents.UpdateMainScreenAndCancel(
                        params = StartingLoadParamsForMainScreen.ALL
                    )
                )
            }.isFailure { response ->
                updateUiState { this.copy(isFullScreenLoading = false) }
                // Uses the server's error text when errorStr is non-null, otherwise the generic
                // "try later" string resource.
                val errorMassage = response.errorStr?.toTextData()
                    ?: R.string.failure_try_action_later.toTextData()
                sendEvent(
                    QuickActionEvents.Dialog(
                        DialogData.get(errorMassage).setErrorTitle(),
                        false
                    )
                )
            }
        }
    }

    /**Нажатие закрыть */
    private fun exit() {
        // Same effect as sendEvent(QuickActionEvents.Dismiss): the view is asked to close the
        // sheet.
        _eventState.value = EventData(QuickActionEvents.Dismiss)
    }

    /**Скрыть продукт */
    private fun hideProduct() {
        val thisProductId = saveProductId ?: return
        updateUiState { this.copy(isFullScreenLoading = true) }
        // Example: productOfferId 42 calls closeProductOffer.run(42) and skips the local hide
        // step. With -1, repository.hideProduct is called instead.
        val isOffer = productOfferId != -1L
        viewModelScope.launch(Dispatchers.IO) {
            val res = if (!isOffer)
                repository
                    .hideProduct(thisProductId)
            else
                closeProductOffer.run(productOfferId)
            // Both branches yield a result that supports isSuccess and isFailure, so one
            // success/failure chain serves both paths.
            res.isSuccess {
                if (!isOffer) {
                    // async is started in the launching coroutine and awaited at once. The local
                    // hide therefore finishes before the actions are cleared and the reload event
                    // is sent.
                    async {
                        hideOrShowProductUseCase.hideProduct(thisProductId)
                    }.await()
                }
                quickActionsUseCase.clearActionsForProduct(thisProductId)
                updateUiState { this.copy(isFullScreenLoading = false) }
                // visibilityChanged = true tells the receiver that the product's visibility
                // changed, not just its data.
                sendEvent(
                    QuickActionEvents.UpdateMainScreenAndCancel(
                        params = StartingLoadParamsForMainScreen.MAIN_PRODUCTS,
                        visibilityChanged = true
                    )
                )
            }.isFailure { response ->
                updateUiState { this.copy(isFullScreenLoading = false) }
                val errorMassage = response.errorStr?.toTextData()
                    ?: R.string.failure_try_action_later.toTextData()
                sendEvent(
                    QuickActionEvents.Dialog(
                        DialogData.get(errorMassage).setErrorTitle(),
                        false
                    )
                )
            }
        }
    }

    /**Загрузить возможные быстрые действия*/
    private fun loadQuickActions() {
        // This guard is what makes the saveProductId!! below non-null. Note that init has already
        // set isLoading = true, so with a null id the loading flag stays set.
        if (saveProductId.isNull()) {
            return
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The use case reports through a callback. Params carries the product id and
                // whether the product is an offer (productOfferId is not -1).
                quickActionsUseCase.invoke(
                    QuickActionsUseCase.Params(
                        saveProductId!!,
                        productOfferId != -1L
                    )
                ) { quickActionsListResponse ->
                    quickActionsListResponse.isSuccess { quickActionsModels ->
                        updateUiState {
                            copy(
                                dynamicListActions = quickActionsModels.map {
                                    // Each operation becomes a UI item. The product type is passed
                                    // along so the item can depend on it.
                                    QuickActionInfoUIModel.fromQuickOperation(
                                        operation = it,
                                        productType = saveProductId?.productType
                                    )
                                },
                                isLoading = false
                            )
                        }
                    }.isFailure {
                        // On failure the list is emptied and loading is cleared, so the sheet
                        // shows no actions instead of a spinner.
                        updateUiState {
                            copy(
                                dynamicListActions = emptyList(),
                                isLoading = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**Отправить ивент*/
    private fun sendEvent(eventAction: QuickActionEvents) {
        // Wraps each event in a new EventData before publishing it.
        _eventState.value = EventData(eventAction)
    }

    /**Показать продукт */
    private fun showProduct() {
        val thisProductId = saveProductId ?: return
        updateUiState { this.copy(isFullScreenLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.showProduct(thisProductId).isSuccess {
                async {
                    hideOrShowProductUseCase.showProduct(thisProductId)
                }.await()
                quickActionsUseCase.clearActionsForProduct(thisProductId)
                updateUiState { this.copy(isFullScreenLoading = false) }
                sendEvent(
                    QuickActionEvents.UpdateMainScreenAndCancel(
                        params = StartingLoadParamsForMainScreen.MAIN_PRODUCTS,
                        visibilityChanged = true
                    )
                )
            }.isFailure { response ->
                updateUiState { this.copy(isFullScreenLoading = false) }
                val errorMassage = response.errorStr?.toTextData()
                    ?: R.string.failure_try_action_later.toTextData()
                sendEvent(
                    QuickActionEvents.Dialog(
                        DialogData.get(errorMassage).setErrorTitle(),
                        false
                    )
                )
            }
        }
    }

    private fun updateUiState(newListEntry: QuickActionsForProductUIModel) {
        // The set helper from utils replaces the whole state value.
        _uiState set newListEntry
    }

    private fun updateUiState(body: QuickActionsForProductUIModel.() -> QuickActionsForProductUIModel) {
        // The lambda gets the current state as its receiver and returns the new one. For example,
        // copy(isFullScreenLoading = true) keeps every other field unchanged.
        updateUiState(body.invoke(_uiState.value))
    }

    /**
     * Must be called before any click. Order matters: the use cases get viewModelScope first, then
     * the fields are stored, because loadQuickActions reads saveProductId and productOfferId.
     */
    fun init(
        productId: ProductId?,
        imageModel: ImageModel,
        bonusProgramCode: String,
        productName: TextData,
        productOfferId: Long
    ) {
        // Both use cases receive viewModelScope before any call is made to them.
        quickActionsUseCase.init(viewModelScope)
        closeProductOffer.init(viewModelScope)
        this.saveProductId = productId
        this.bonusProgramCode = bonusProgramCode
        this.productName = productName
        this.productOfferId = productOfferId
        updateUiState {
            this.copy(
                imageModel = imageModel,
                isLoading = true
            )
        }
        loadQuickActions()
    }

    /**Обработать нажатие на быстрые действия */
    override fun onClickQuickAction(type: ActionTypeQuick) {
        // Navigation branches fall through to exit() and dismiss the sheet. Hide, show and delete
        // return early, so the sheet stays open until their request posts an event.
        when (type) {
            // A product without a contractId navigates nowhere, but the sheet is still dismissed.
            ActionTypeQuick.INTERNAL_TRANSFER ->
                saveProductId?.contractId?.let { contractId ->
                    navigation.globalRouter.navigateTo(
                        navigation.TransferBetweenAccountScreen(
                            contractId = contractId
                        )
                    )
                }
            ActionTypeQuick.PAY_CREDIT ->
                saveProductId?.let {
                    navigation.globalRouter.navigateTo(
                        if (it.productType == ProductType.CREDIT) {
                            navigation.CreditPaymentScreen(creditContractId = it.contractId)
                        } else {
                            navigation.CreditPaymentScreen(sourceProductId = it)
                        }
                    )
                }
            ActionTypeQuick.TRANSFER_BONUS_TO_ME -> {
                saveProductId?.contractId?.let { contractId ->
                    navigation.globalRouter.navigateTo(
                        navigation.TransferBetweenAccountScreenWithSource(
                            contractId = contractId
                        )
                    )
                }
            }
            // No navigation here; exit() below still dismisses the sheet.
            ActionTypeQuick.REFUND_OPERATION -> {

            }
            // Passes the product as the screen's first argument. TRANSFER_VPC below passes it as
            // target instead.
            ActionTypeQuick.CARD_TRANSFER -> {
                saveProductId?.let { productId ->
                    navigation.globalRouter.navigateTo(
                        navigation.TransferCardToCardScreen(
                            productId
                        )
                    )
                }
            }
            ActionTypeQuick.TRANSFER_VPC -> {
                saveProductId?.let { productId ->
                    navigation.globalRouter.navigateTo(navigation.TransferCardToCardScreen(target = productId))
                }
            }
            ActionTypeQuick.ORDER_REWARD -> {
            }
            // Blocking and unlocking open the same screen, keyed only by cardId. Without a cardId
            // nothing opens.
            ActionTypeQuick.CARD_BLOCK, ActionTypeQuick.CARD_UNLOCK -> {
                saveProductId?.cardId?.let { cardId ->
                    navigation.globalRouter.navigateTo(navigation.CardBlockScreen(cardId = cardId))
                }
            }
            ActionTypeQuick.REISSUE_CARD -> {
                saveProductId?.cardId?.let { cardId ->
                    navigation.globalRouter.navigateTo(navigation.ReissueCardScreen(cardId = cardId));
                }
            }
            ActionTypeQuick.TRANSFER_TO_OTHER_PROGRAM -> {
                // No product check: this opens with whatever bonusProgramCode init stored.
                navigation.globalRouter.navigateTo(navigation.TransferToOtherProgramScreen(bonusProgramCode));
            }
            // The rename screen receives the name stored by init as its starting value.
            ActionTypeQuick.RENAME_PRODUCT -> {
                saveProductId?.let { productId ->
                    navigation.globalRouter.navigateTo(
                        navigation.RenameProductAliasScreen(
                            productId,
                            productName
                        )
                    )
                }
            }
            // return skips exit(), so the sheet stays until the hide result arrives.
            ActionTypeQuick.HIDE_PRODUCT -> {
                hideProduct()
                return
            }
            ActionTypeQuick.SHOW_PRODUCT -> {
                showProduct()
                return
            }
            ActionTypeQuick.DELETE_PRODUCT -> {
                deleteProduct()
                return
            }
            // Both payment types open the same payments-list screen for this product.
            ActionTypeQuick.PAY_BY_BONUS,
            ActionTypeQuick.PAY ->
                saveProductId?.let {
                    navigation.globalRouter.navigateTo(
                        navigation.PaymentsListWithPaymentsCatagoryScreen(
                            it
                        )
                    )
                }
            // Navigates exactly like TRANSFER_BONUS_TO_ME, with this product's contract as the
            // source.
            ActionTypeQuick.TRANSFER_TO_YOURSELF -> {
                saveProductId?.contractId?.let { contractId ->
                    navigation.globalRouter.navigateTo(
                        navigation.TransferBetweenAccountScreenWithSource(
                            contractId = contractId
                        )
                    )
                }
            }

            ActionTypeQuick.UNKNOWN -> {
            }
        }
        // Reached by every branch except hide, show and delete, even when nothing was opened.
        exit()
    }

    /** Переключиться свои счета */
    fun openMe2MeScreen() {
        // Opens even without a product; the contractId may then be null. The sheet is dismissed
        // afterwards.
        navigation.globalRouter.navigateTo(navigation.Me2meScreen(saveProductId?.contractId, true))
        exit()
    }
}
