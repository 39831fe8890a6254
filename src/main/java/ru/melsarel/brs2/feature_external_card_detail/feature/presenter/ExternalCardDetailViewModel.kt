/*
 * Holds the state of an external card's detail screen and turns user actions into navigation,
 * product hide or delete requests, and error dialogs. Screen state and one-shot events live in two
 * MutableStateFlows that are exposed read-only, and every write to the screen state goes through
 * updateUiState as a transformed copy. initInputData has to run first: deleting, hiding and the
 * product-specific navigation methods act only once cardModel holds a productId. Both use cases
 * are tied to viewModelScope in init and unsubscribed in onCleared.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.feature_external_card_detail.R
import ru.melsarel.brs2.feature_external_card_detail.feature.domain.DeleteProductUseCase
import ru.melsarel.brs2.feature_external_card_detail.feature.domain.HideProductUseCase
import ru.melsarel.brs2.feature_external_card_detail.feature.model.ExternalCardDetailEvents
import ru.melsarel.brs2.feature_external_card_detail.feature.model.ExternalCardDetailUiState
import ru.melsarel.brs2.feature_external_card_detail.feature.navigation.ExternalCardDetailNavDependencies
import ru.melsarel.brs2.feature_product_detail.data.model.toCarouselModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class ExternalCardDetailViewModel @Inject constructor(
    private val navigation: ExternalCardDetailNavDependencies,
    private val hideProductUseCase: HideProductUseCase,
    private val deleteProductUseCase: DeleteProductUseCase
) : ViewModel() {
    private val _uiState = MutableStateFlow(ExternalCardDetailUiState())
    /**
     * Each sendEvent call wraps its event in a new EventData. The flow starts out holding None.
     */
    private val _eventsState =
        MutableStateFlow<EventData<ExternalCardDetailEvents>>(EventData(ExternalCardDetailEvents.None))
    val eventState: StateFlow<EventData<ExternalCardDetailEvents>> = _eventsState.asStateFlow()
    val uiState: StateFlow<ExternalCardDetailUiState>
        get() = _uiState.asStateFlow()

    init {
        // Both use cases are bound to viewModelScope here, before any of the invoke calls below
        // can reach them.
        hideProductUseCase.init(viewModelScope)
        deleteProductUseCase.init(viewModelScope)
    }

    internal fun navigateToMainScreen() {
        navigation.getGlobalRouter().navigateTo(navigation.MainScreen())
    }

    internal fun sendEvent(event: ExternalCardDetailEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * The transform receives the current state and returns its replacement. It is a read followed
     * by a write, with no lock between them.
     */
    internal fun updateUiState(newState: (ExternalCardDetailUiState) -> ExternalCardDetailUiState) {
        _uiState.value = newState(_uiState.value)
    }

    /**
     * Does nothing when no card is selected or the card has no productId. Otherwise it sets
     * isLoading and starts the request. Both outcomes clear isLoading. Success navigates to the
     * main screen, and failure shows an error dialog with the server's errorStr, or the generic
     * retry text when that is null.
     */
    fun deleteProduct() {
        uiState.value.cardModel?.productId?.let { productId ->
            updateUiState {
                it.copy(isLoading = true)
            }
            deleteProductUseCase(productId) { result ->
                result.isSuccess {
                    updateUiState {
                        it.copy(isLoading = false)
                    }
                    navigateToMainScreen()
                }.isFailure {
                    updateUiState {
                        it.copy(isLoading = false)
                    }
                    sendEvent(
                        ExternalCardDetailEvents.Dialog(
                            DialogData.get(
                                it.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData(),
                            ).setErrorTitle()
                        )
                    )
                }
            }
        }
    }

    fun exit() {
        navigation.getGlobalRouter().exit()
    }

    /**
     * Follows the same flow as deleteProduct, including the loading flag, the success navigation
     * and the error dialog, but calls the hide use case.
     */
    fun hideProduct() {
        uiState.value.cardModel?.productId?.let { productId ->
            updateUiState {
                it.copy(isLoading = true)
            }
            hideProductUseCase(productId) { result ->
                result.isSuccess {
                    updateUiState {
                        it.copy(isLoading = false)
                    }
                    navigateToMainScreen()
                }.isFailure {
                    updateUiState {
                        it.copy(isLoading = false)
                    }
                    sendEvent(
                        ExternalCardDetailEvents.Dialog(
                            DialogData.get(
                                it.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData(),
                            ).setErrorTitle()
                        )
                    )
                }
            }
        }
    }

    fun initInputData(currentCardModel: CardModel?, cardList: List<CardModel>) {
        // An empty cardList leaves the state untouched and shows an error dialog instead, whose
        // negative button closes the screen.
        cardList.takeIf { it.isNotEmpty() }?.let {
            updateUiState { uiState ->
                uiState.copy(
                    cardCarouselList = it.map { it.toCarouselModel() },
                    cardList = it,
                    currentPagerIndex = it.indexOfFirst { it == currentCardModel },
                    cardModel = currentCardModel
                )
            }
        } ?: run {
            sendEvent(
                ExternalCardDetailEvents.Dialog(
                    DialogData.get(
                        R.string.failure_try_action_later.toTextData()
                    ).setErrorTitle().copy(negativeButtonAction = { exit() }),
                    true
                )
            )
        }
    }

    fun navigateToCreditPaymentScreen() {
        uiState.value.cardModel?.productId?.let { productId ->
            navigation.getGlobalRouter().navigateTo(navigation.CreditPaymentScreen(productId))
        }
    }

    fun navigateToRenameProductAliasScreen() {
        uiState.value.cardModel?.productId?.let { productId ->
            navigation.getGlobalRouter().navigateTo(
                navigation.RenameProductAliasScreen(
                    productId = productId,
                    productName = TextData.set(uiState.value.cardModel?.label ?: "")
                )
            )
        }
    }

    fun navigateToTransferCardToCardScreen() {
        uiState.value.cardModel?.productId?.let { productId ->
            navigation.getGlobalRouter().navigateTo(
                navigation.TransferCardToCardScreen(
                    target = productId
                )
            )
        }
    }

    fun onCardChanged(position: Int) {
        // Position must be a valid index into cardList. For example, if initInputData left the
        // index at -1, then position 0 differs from it and selects cardList[0].
        if (position != uiState.value.currentPagerIndex) {
            updateUiState {
                it.copy(
                    currentPagerIndex = position,
                    cardModel = uiState.value.cardList[position]
                )
            }
        }
    }

    override fun onCleared() {
        // Both use cases are unsubscribed before super.onCleared runs.
        deleteProductUseCase.unsubscribe()
        hideProductUseCase.unsubscribe()
        super.onCleared()
    }
}
