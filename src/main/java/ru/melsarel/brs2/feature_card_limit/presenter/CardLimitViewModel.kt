/*
 * Drives the card-limit screen. setInputParams stores the card and contract ids and loads the
 * limit list, and createLimit posts a new limit and then reloads that list. Loading flags and
 * loaded limits live in one UiModel flow, while error dialogs go out through a separate events
 * flow. createLimit relies on the productId saved by a successful load, so a load must succeed
 * first.
 */
package ru.melsarel.brs2.feature_card_limit.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_card_limit.R
import ru.melsarel.brs2.feature_card_limit.domain.CardLimitRepository
import ru.melsarel.brs2.feature_card_limit.model.Events
import ru.melsarel.brs2.feature_card_limit.model.UiModel
import ru.melsarel.brs2.feature_card_limit.navigation.CardLimitNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.toTextData

internal class CardLimitViewModel @Inject constructor(
    private val repository: CardLimitRepository,
    private val navigation: CardLimitNavDependencies,
) : ViewModel() {

    /**
     * Replaced only through updateUi, which publishes a modified copy.
     */
    private val _uiState = MutableStateFlow(UiModel())
    val uiModel = _uiState.asStateFlow()

    private val _eventsState = MutableStateFlow<EventData<Events>>(EventData(Events.None))
    private val eventsState = _eventsState.asStateFlow()
    fun getEventsState(): StateFlow<EventData<Events>> = eventsState

    /**
     * Set only when a load succeeds; createLimit dereferences it with !!.
     */
    private var productId: ProductId? = null
    /**
     * Set true after any successful creation and never cleared in this class.
     */
    var needUpdateLimits = false

    /**
     * These stay at -1 until setInputParams runs; the reload after createLimit reuses them.
     */
    private var cardId: Int = -1
    private var contractId: Int = -1


    private fun loadLimitsList(cardId: Int, contractId: Int) {
        viewModelScope.launch {
            updateUi { copy(isLoading = true) }
            repository.getCardLimitsList(cardId, contractId)
                .isSuccess { limits ->
                    updateUi { copy(isLoading = false, limitsModel = limits) }
                    this@CardLimitViewModel.productId = limits.productId
                }
                .isFailure { error ->
                    updateUi { copy(isLoading = false) }
                    // Server error text is used when present, otherwise the generic retry-later
                    // string; confirming this dialog leaves the screen.
                    val dialogData =
                        (error.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData())
                        .run { DialogData.get(this).setErrorTitle() }.copy(positiveButtonAction = {
                            navigateBack()
                        })
                    sendEvent(Events.Dialog(dialogData, true))
                }
        }
    }

    fun createLimit(amount: ProductBalance?, type: String) {
        viewModelScope.launch {
            updateUi { copy(isLoading = true) }
            // A null amount is passed on as null.
            repository.createCardLimit(productId!!.toDTO(), type, amount?.toDTO())
                .isSuccess {
                    needUpdateLimits = true
                    // isLoading stays true here until this reload finishes and clears it.
                    loadLimitsList(cardId, contractId)
                }
                .isFailure { error ->
                    updateUi { copy(isLoading = false) }
                    // Unlike a load failure, this dialog keeps the user on the screen.
                    val dialogData =
                        (error.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData())
                            .run { DialogData.get(this).setErrorTitle() }
                    sendEvent(Events.Dialog(dialogData, false))
                }
        }
    }

    private fun sendEvent(event: Events) {
        _eventsState.value = EventData(event)
    }

    /**
     * Applies the updater to the current value, so copy(isLoading = true) changes only that flag.
     */
    private fun updateUi(updater: UiModel.() -> UiModel) {
        _uiState.value = updater(_uiState.value)
    }

    /** Возврат назад через глобальный роутер */
    fun navigateBack() = navigation.globalRouter.exit()

    /**
     * Nothing loads until this is called.
     */
    fun setInputParams(cardId: Int, contractId: Int) {
        this.cardId = cardId
        this.contractId = contractId
        loadLimitsList(cardId, contractId)
    }
}
