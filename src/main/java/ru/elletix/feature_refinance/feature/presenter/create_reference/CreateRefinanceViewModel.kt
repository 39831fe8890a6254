/*
 * Drives the first screen of creating a refinance. On construction it requests refinance info
 * through the use case, and the screen state starts out loading. A successful result is mapped
 * into the screen state; a failed one shows a toast, stops loading and leaves the screen. UI state
 * is published through uiState, while toasts and dialogs go through eventState, each wrapped in a
 * new EventData. The loaded info and the source given to init(source) are kept in fields and
 * passed on when the user moves to the second screen.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.elletix.feature_refinance.R
import ru.elletix.feature_refinance.feature.domain.GetterRefinanceInfoForCreateUseCase
import ru.elletix.feature_refinance.feature.model.response.RefinanceInfoModel
import ru.elletix.feature_refinance.feature.model.ui.UiEvents
import ru.elletix.feature_refinance.feature.model.ui.create_refinance.CreateRefinanceUiModel
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies
import ru.elletix.feature_refinance.feature.navigation.Screens
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class CreateRefinanceViewModel @Inject internal constructor(
    private val navigation: RefinanceNavDependencies,
    private val getterRefinanceInfoForCreateUseCase: GetterRefinanceInfoForCreateUseCase
) : ViewModel() {

    private fun getState() = _uiState.value
    private fun sendDialogError(msg: TextData, action: () -> Unit = {}) {
        sendEvent(
            UiEvents.Dialog(
                DialogData.get(msg).setError(action)
            )
        )
    }

    private fun sendDialogInfo(
        msg: TextData,
        dialogData: (DialogData) -> DialogData = { it }
    ) {
        sendEvent(UiEvents.Dialog(dialogData(DialogData.get(msg))))
    }

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    private fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    private fun updateUiState(newState: CreateRefinanceUiModel) {
        _uiState.set(newState)
    }

    /**
     * Builds the new state from the current one, as in updateUiState { stopLoading() }.
     */
    private fun updateUiState(newState: CreateRefinanceUiModel.() -> CreateRefinanceUiModel) {
        updateUiState(newState(getState()))
    }

    private var refinanceInfo: RefinanceInfoModel? = null
    private var saveSource: ProductId? = null
    /**
     * Starts in the loading state, so the screen shows progress until the request in init()
     * answers.
     */
    private val _uiState = MutableStateFlow(CreateRefinanceUiModel.default.startLoading())
    val uiState: StateFlow<CreateRefinanceUiModel>
        get() = _uiState.asStateFlow()

    /**
     * Starts with UiEvents.None, so collectors see no real event before the first one is sent.
     */
    private val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    // Starts loading the refinance info right after construction
    init {
        // Kotlin runs initializers in declaration order, so _uiState and _eventsState already
        // exist here; placing this block above them could leave them uninitialized when the
        // callback updates them.
        init()
    }

    fun clickNextButton(){
        // refinanceInfo stays null until the request succeeds, so a tap before then only shows a
        // toast.
        if(refinanceInfo.isNull()){
            sendToast(R.string.failure_try_action_later.toTextData())
            return
        }
        navigation.globalRouter.navigateTo(
            Screens.CreateRefinanceInfoSecondScreen(
                refinanceInfo!!,
                saveSource
            )
        )
    }

    fun exit(){
        navigation.globalRouter.exit()
    }
    /**
     * Stores the product the flow was opened from; it may be null and is passed unchanged to the
     * next screen.
     */
    fun init(source: ProductId?){
        saveSource = source
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the use case's subscription so no result reaches this ViewModel after it is
        // cleared.
        getterRefinanceInfoForCreateUseCase.unsubscribe()
    }

    fun init() {
        getterRefinanceInfoForCreateUseCase(Unit) {
            it.isSuccess { data ->
                refinanceInfo = data
                updateUiState {
                    // Copies the loaded values into the current state and clears loading in one
                    // update; the extra amount shows only when positive, so an amount of 0 hides
                    // it.
                    copy(
                        image = data.benefitImage.toImageData(),
                        title = data.benefitTitle.toTextData(),
                        benefits = data.benefits.map { it.toTextData() },
                        additionalAmount = data.additionalLimit.toMoneyTextDataAutoInt(),
                        isShowAdditionalAmount = data.additionalLimit.amount > 0
                    ).stopLoading()
                }
            }.isFailure { error ->
                sendToast(error.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData() )
                // Loading is cleared before exit() so the state does not stay in loading.
                updateUiState { stopLoading() }
                exit()
            }
        }
    }

}
