package ru.elletix.feature_refinance.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.elletix.feature_refinance.R
import ru.elletix.feature_refinance.feature.domain.GetterRefinanceInfoUseCase
import ru.elletix.feature_refinance.feature.model.response.RefinancingDetailModel
import ru.elletix.feature_refinance.feature.model.ui.UiEvents
import ru.elletix.feature_refinance.feature.model.ui.refinance_info.RefinanceInfoUiModel
import ru.elletix.feature_refinance.feature.model.ui.refinance_info.RefinancePaymentInfoUiModel
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies
import ru.elletix.feature_refinance.feature.navigation.Screens
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.toUIFormatWithNameMonth
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class RefinanceInfoViewModel @Inject internal constructor(
    private val navigation: RefinanceNavDependencies,
    private val getterRefinanceInfoUseCase: GetterRefinanceInfoUseCase,
    private val prefsManager: PrefsManager,
) : ViewModel() {
    /**
     * Holds the last successful response. clickSettingsButton hands it to the detail screen, and
     * it stays null until a load succeeds.
     */
    private var refinanceInfo: RefinancingDetailModel? = null
    /**
     * The screen starts in the loading state, so the first collector sees a loader before any data
     * arrives.
     */
    private val _uiState = MutableStateFlow(RefinanceInfoUiModel.default.startLoading())
    private val state: RefinanceInfoUiModel
        get() = _uiState.value
    private val _eventsState = MutableStateFlow<EventData<UiEvents>>(EventData(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    /**
     * -1 marks that init has not run yet. loadInfo sends whatever value is stored here.
     */
    private var cardId: Int = -1

    private fun loadInfo() {
        viewModelScope.launch {
            updateUiState { it.startLoading() }
            getterRefinanceInfoUseCase.invoke(cardId) { response ->
                response.isSuccess {
                    refinanceInfo = this
                    updateUiState {
                        it.copy(
                            imageUrl = this.image.toImageData(),
                            currentAmount = this.currentDebt.toMoneyTextDataAutoInt(),
                            currentAmountVisibility = this.currentDebt.isNaN().not(),
                            currentAmountDate = if (this.minPayment.amount <= 0) TextData.empty else R.string.payment_amount_until.toTextData(
                                this.minPayment.toMoneyTextDataAutoInt(),
                                this.minPaymentDate.toCalendar().toUIFormatWithNameMonth(),
                            ),
                            paymentList = this.paymentSchedule.map {
                                RefinancePaymentInfoUiModel(
                                    status = when (it.status) {
                                        1 -> RefinancePaymentInfoUiModel.Status.Success
                                        2 -> RefinancePaymentInfoUiModel.Status.Current
                                        3 -> RefinancePaymentInfoUiModel.Status.Future
                                        else -> RefinancePaymentInfoUiModel.Status.Other()
                                    },
                                    date = it.date.toCalendar().toUIFormatWithNameMonth(true)
                                        .toTextData(),
                                    payment = it.amount.toMoneyTextDataAutoInt(),
                                    amount = it.debt.toMoneyTextDataAutoInt(),
                                )
                            },
                        )
                    }
                    // Lets the freshly built content reach the collector as its own state before
                    // loading is turned off, so the data and the loader are not shown or hidden as
                    // one step.
                    delay(100)
                    updateUiState { it.stopLoading() }
                }.isFailure {
                    // Every load failure ends in a dialog whose action leaves the screen. An empty
                    // error string is passed through as nullable text data.
                    sendDialogError(errorStr.toTextDataFromNull()) {
                        exit()
                    }
                }
            }
        }
    }

    fun sendDialogError(msg: TextData, action: () -> Unit = {}) =
        sendEvent(
            UiEvents.Dialog(
                DialogData.get(msg).setError(action)
            )
        )

    private fun sendDialogInfo(msg: TextData, dialogData: DialogData.() -> DialogData = { this }) =
        sendEvent(UiEvents.Dialog(DialogData.get(msg).dialogData()))

    private fun sendEvent(event: UiEvents) {
        // Each event is wrapped in a new EventData, so sending an equal event twice still replaces
        // the state flow value and reaches collectors.
        _eventsState.value = EventData(event)
    }

    private fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    /**
     * Reads the current value and then writes it, so the read and the write happen in two separate
     * steps.
     */
    private fun updateUiState(newState: (RefinanceInfoUiModel) -> RefinanceInfoUiModel) =
        updateUiState(newState(_uiState.value))

    fun clickPayment(item: RefinancePaymentInfoUiModel) {
        sendEvent(UiEvents.ShowPaymentInfo(item))
    }

    fun clickSettingsButton() {
        // When no response has been loaded yet, the detail screen receives only the card id.
        navigation.globalRouter.navigateTo(
            refinanceInfo?.let { Screens.RefinanceInfoDetailScreen(it) }
                ?: Screens.RefinanceInfoDetailScreen(cardId)
        )
    }

    private fun updateUiState(newState: RefinanceInfoUiModel) = _uiState.set(newState)
    fun exit() {
        navigation.globalRouter.exit()
    }

    fun getUiState(): StateFlow<RefinanceInfoUiModel> = _uiState.asStateFlow()
    fun init(cardId: Int) {
        this.cardId = cardId
        // A non-positive card id still falls through to loadInfo, so the request is made anyway
        // and its failure can show a second error dialog that also exits.
        if (cardId <= 0) sendDialogError(R.string.loading_error_default.toTextData()) {
            exit()
        }

        loadInfo()
    }

    fun needShowSettingsInfo() = prefsManager.wasSettingsInfoShown().not()

    override fun onCleared() {
        super.onCleared()
        // The use case keeps a subscription outside viewModelScope, so it has to be released by
        // hand when the view model is cleared.
        getterRefinanceInfoUseCase.unsubscribe()
    }

    fun setSettingsInfoWasShown() {
        // The preference write runs on Dispatchers.Default, so needShowSettingsInfo may still
        // return true for a short time afterwards.
        viewModelScope.launch(Dispatchers.Default) {
            prefsManager.setSettingsInfoWasShown()
        }
    }
}
