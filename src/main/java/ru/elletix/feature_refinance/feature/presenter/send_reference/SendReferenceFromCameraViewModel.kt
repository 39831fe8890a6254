/*
 * Sends a captured reference image to the bank through a use case and turns the outcome into UI
 * state and one-shot events. Two state flows are kept: the UI model, which carries the loading
 * flag, and the latest event wrapped in EventData. sendReference turns loading on and calls the
 * use case. On success it emits a result layout whose main and close buttons both return to the
 * detail screen with the returned model. On failure it emits an error dialog whose close action
 * exits, and the finally step turns loading off.
 */
package ru.elletix.feature_refinance.feature.presenter.send_reference

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.elletix.feature_refinance.R
import ru.elletix.feature_refinance.feature.domain.SendReferenceForRefinanceUseCase
import ru.elletix.feature_refinance.feature.model.response.RefinanceReferenceModel
import ru.elletix.feature_refinance.feature.model.ui.UiEvents
import ru.elletix.feature_refinance.feature.model.ui.send_reference.SendReferenceFromCameraUiModel
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies
import ru.elletix.feature_refinance.feature.navigation.Screens
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData

class SendReferenceFromCameraViewModel @Inject constructor(
    private val navigation: RefinanceNavDependencies,
    private val sendReferenceUseCase: SendReferenceForRefinanceUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(SendReferenceFromCameraUiModel.default)
    val uiState: StateFlow<SendReferenceFromCameraUiModel> get() = _uiState.asStateFlow()
    /**
     * A StateFlow holds only its latest value, so an event that has not been collected yet is
     * replaced by the next one sent.
     */
    private val _eventState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventState.asStateFlow()

    internal fun backToReferenceScreen(
        refinanceReferenceModel: RefinanceReferenceModel
    ) {
        viewModelScope.launch {
            sendEvent(UiEvents.SaveReferenceInfoToBundle(refinanceReferenceModel))
            // The short pause lets the bundle-save event be posted before backTo leaves for the
            // detail screen.
            delay(100)
            navigation.globalRouter.backTo(Screens.RefinanceInfoDetailScreen())
        }
    }

    /**
     * The action runs when the error dialog is closed. By default it does nothing.
     */
    internal fun sendDialogError(msg: TextData, action: () -> Unit = {}) {
        sendEvent(UiEvents.Dialog(DialogData.get(message = msg).setError(actionClose = action)))
    }

    internal fun sendEvent(event: UiEvents) {
        _eventState.value = EventData(event)
    }

    /**
     * Applies the transform to the current value and stores the result through the overload below.
     */
    private fun updateUiState(newState: (SendReferenceFromCameraUiModel) -> SendReferenceFromCameraUiModel) {
        updateUiState(newState.invoke(_uiState.value))
    }

    private fun updateUiState(newState: SendReferenceFromCameraUiModel) {
        _uiState.set(newState)
    }

    fun sendReference(image: String?) {
        // A null image is ignored. Loading is not started and no event is sent.
        if (image == null) {
            return
        }
        viewModelScope.launch {
            updateUiState { it.startLoading() }
            // The use case reports through a callback. Success and failure each emit their own
            // event, and result's fnFinally then stops loading.
            sendReferenceUseCase.invoke(image) { result ->
                result
                    .isSuccess { model ->
                        sendEvent(
                            UiEvents.ResultLayout(
                                ResultInfoLayout.Builder()
                                    .setStandardResultSuccessInfo(
                                        title = R.string.u_docs_send_to_bank_for_verification.toTextData(),
                                        onMainButtonAction = { backToReferenceScreen(model) },
                                        onCloseAction = { backToReferenceScreen(model) }
                                    )
                            )
                        )
                    }
                    .isFailure { fail ->
                        sendDialogError(
                            fail.errorStr?.toTextData()
                                ?: R.string.base_failed_message.toTextData()
                        ) { // на то что получим тут нужно будет посмотреть какие данные придут
                            // After a failure, closing the dialog leaves the flow through exit
                            // instead of returning to the detail screen.
                            navigation.globalRouter.exit()
                        }
                    }
                    .result(fnFinally = {
                        updateUiState { it.stopLoading() }
                    })
            }
        }
    }

}
