/*
 * Drives a screen that deletes a dynamic subscription in two server calls. init(awId) starts the
 * deletion through the use case, keeps the returned session, step and attributes, and fills the UI
 * state with the payee name, the INN subtitle and the attributes that can be shown.
 * buttonConfirmClick sends the kept awId, session and attributes back to confirm, shows loading
 * meanwhile, and then emits a result sheet. Screen content goes through _uiState and one-off
 * events through _eventsState, and both are exposed as StateFlows. The use case is bound to
 * viewModelScope when the model is created and released in onCleared.
 */
package ru.elletix.feature_dynamic_subscription.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.elletix.feature_dynamic_subscription.R.string.action_ready
import ru.elletix.feature_dynamic_subscription.R.string.close_message
import ru.elletix.feature_dynamic_subscription.R.string.deleting_subscription
import ru.elletix.feature_dynamic_subscription.R.string.failure_try_action_later
import ru.elletix.feature_dynamic_subscription.R.string.payee_inn
import ru.elletix.feature_dynamic_subscription.R.string.you_subscription_is_delete
import ru.elletix.feature_dynamic_subscription.feature.domain.DeleteDynamicSubscriptionUseCase
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionAttributeModel
import ru.elletix.feature_dynamic_subscription.feature.model.ui.DeleteDynamicSubscriptionUiModel
import ru.elletix.feature_dynamic_subscription.feature.model.ui.UiEvents
import ru.elletix.feature_dynamic_subscription.feature.model.ui.VisibleParamsUiModel
import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.ifNotBlank
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

class DeleteDynamicSubscriptionViewModel @Inject constructor(
    private val navigation: DynamicSubscriptionNavDependencies,
    private val deleteDynamicSubscriptionUseCase: DeleteDynamicSubscriptionUseCase,
    private val paymentsCache: PaymentsCache
) : ViewModel() {

    /**
     * Copied from the deletion response in init.
     */
    private var step = 0

    /**
     * Starts from DeleteDynamicSubscriptionUiModel.default until the deletion response arrives;
     * the screen reads it through getUiState().
     */
    private val _uiState =
        MutableStateFlow<DeleteDynamicSubscriptionUiModel>(DeleteDynamicSubscriptionUiModel.default)

    /**
     * Holds one event at a time and starts with UiEvents.None; a StateFlow keeps only its latest
     * value, so a new event replaces the previous one.
     */
    private val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState = _eventsState.asStateFlow()


    /**
     * Stays -1 until init runs; buttonConfirmClick sends whatever value is here.
     */
    private var awId: Int = -1
    private var session: String = ""
    /**
     * Keeps every attribute from the deletion response, including those hidden from the screen, so
     * confirmation sends the full list back.
     */
    private var saveAttributes: List<DynamicSubscriptionAttributeModel> = listOf()

    init {
        // Results come back on the main thread, as on the other dynamic subscription screens, so
        // the pause between the delete event and the result below lets the screen read the first.
        deleteDynamicSubscriptionUseCase.init(viewModelScope)
    }


    /**
     * @param logMessage сообщение для показа в логе
     * @param userMessage сообщение для показа пользователю
     * Показать пользователю неудачу
     */
    private fun failed(
        logMessage: String = "",
        userMessage: TextData = TextData.set(failure_try_action_later)
    ) {
        // Logs the message, then shows the user message as an error dialog, which by default is
        // the generic try-later text.
        Timber.e(logMessage)
        sendDialogError(userMessage)
    }

    private fun sendDialogError(msg: TextData, action: (() -> Unit) = {}) {
        // The action runs from the error dialog and defaults to doing nothing.
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setError(action)))
    }

    private fun sendDialogInfo(msg: TextData, dialogData: DialogData.() -> DialogData = { this }) {
        // The receiver lambda can adjust the DialogData before it is sent; the default returns it
        // unchanged.
        sendEvent(UiEvents.Dialog(DialogData.get(msg).dialogData()))
    }

    private fun sendEvent(event: UiEvents) {
        // Each event is wrapped in a new EventData and overwrites whatever the slot held before.
        _eventsState.value = EventData(event)
    }

    private fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    private fun updateUiState(newState: (DeleteDynamicSubscriptionUiModel) -> DeleteDynamicSubscriptionUiModel) {
        // Applies the transform to the current value and stores the result.
        updateUiState(newState(_uiState.value))
    }

    private fun updateUiState(newState: DeleteDynamicSubscriptionUiModel) {
        _uiState.set(newState)
    }

    fun buttonConfirmClick() {
        // Must follow init, because the request uses awId, session and saveAttributes, which only
        // init fills.
        viewModelScope.launch {
            updateUiState {
                // Shows loading with the deleting text followed by "...".
                it.startLoading(
                    deleting_subscription.toTextData() + "..."
                )
            }
            deleteDynamicSubscriptionUseCase.confirmDeleteService(
                DeleteDynamicSubscriptionUseCase.DeleteServiceParams(
                    awId = awId,
                    session = session,
                    attributes = saveAttributes
                )
            ) { result ->
                result.isSuccess {
                    // Called before any result event is sent.
                    paymentsCache.getSubscriptionsAccruals()
                    sendEvent(UiEvents.DeleteSuccess(awId))
                    // DeleteSuccess and ResultInfo go through the same StateFlow slot, so this
                    // pause gives a collector time to read DeleteSuccess before ResultInfo
                    // replaces it.
                    delay(10)
                    sendEvent(
                        UiEvents.ResultInfo(
                            ResultInfoLayout.Builder().wrapContent()
                                .setSuccessResultInfo()
                                .setDismissListener {
                                    // Closing the success sheet, including through its Ready
                                    // button, leaves the screen.
                                    navigation.globalRouter.exit()
                                }
                                .setTitle(you_subscription_is_delete.toTextData())
                                .addButtonActionFillMaxWidth(
                                    title = action_ready.toTextData(),
                                    onClick = { dialog -> dialog.dismiss() })
                        )
                    )
                    // Loading ends only after the result sheet has been emitted.
                    updateUiState { it.stopLoading() }
                }.isFailure { e ->
                    sendEvent(
                        UiEvents.ResultInfo(
                            ResultInfoLayout.Builder().wrapContent().setErrorResultInfo()
                                .setDismissListener {
                                    navigation.globalRouter.exit()
                                }
                                .setTitle((e.errorStr?.let { it.toTextData() }
                                    ?: failure_try_action_later.toTextData()))
                                .addButtonActionFillMaxWidth(
                                    title = close_message.toTextData(),
                                    onClick = { dialog -> dialog.dismiss() })

                        )
                    )
                    // As on success, closing this sheet exits through the global router.
                    updateUiState { it.stopLoading() }
                }
            }
        }
    }

    fun getUiState(): StateFlow<DeleteDynamicSubscriptionUiModel> = _uiState.asStateFlow()

    /**
     * Must be called before buttonConfirmClick so that awId, session and the attributes are set.
     */
    fun init(awId: Int) {

        this.awId = awId
        viewModelScope.launch {
            deleteDynamicSubscriptionUseCase.deleteSubscription(
                awId = awId,
                onResult = { result ->
                    result.isSuccess {
                        // session and saveAttributes are passed back unchanged to
                        // confirmDeleteService.
                        session = it.session
                        step = it.step
                        saveAttributes = it.attributeResponses

                        val params =
                            it.attributeResponses.map {
                                // An attribute is left off the screen when its title or value is
                                // null or empty, or when visible is false; for example, title
                                // "Sum", value "" and visible true is still dropped.
                                val empty =
                                    it.title.isNullOrEmpty() || it.value.isNullOrEmpty() || !it.visible
                                if (empty) null
                                // атрибут без кода получает случайный идентификатор
                                else VisibleParamsUiModel.Attribute(
                                    it.code.ifBlank { (1..Int.MAX_VALUE).random().toString() },
                                    it.title.toTextDataFromNull(),
                                    it.value.toTextDataFromNull()
                                )
                            }.filterNotNull()

                        // Fills the toolbar and fields and ends loading in one state update.
                        updateUiState { payment ->
                            payment.copy(
                                toolbarTitle = it.payeeName.toTextData(),
                                toolbarSubtitle = it.payeeInn.ifNotBlank { _ ->
                                    payee_inn.toTextData(
                                        it.payeeInn
                                    )
                                }
                                    ?: TextData.empty,
                                fields = params
                            )
                                .stopLoading()
                        }
                    }.isFailure { e ->
                        sendDialogError(
                            e.errorStr?.let { it.toTextData() }
                                ?: failure_try_action_later.toTextData()
                        ) {
                            // If the first request fails, the error dialog's action exits the
                            // screen.
                            navigation.globalRouter.exit()
                        }
                    }
                }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the use case that was bound to viewModelScope when this model was created.
        deleteDynamicSubscriptionUseCase.unsubscribe()
    }
}
