/*
 * Runs a server-driven, multi-step form for creating a dynamic subscription. `init` opens the flow
 * through the use case, and every step response then passes through `processing`. That method
 * stores the session, step number and raw attribute and field models, and maps the visible ones
 * into UI items. User edits arrive through `changeFieldValue`; `buttonNextClick` revalidates and,
 * when the button is enabled, calls `nextStepLoading`, which writes the UI values back into the
 * stored models and either asks for the next step or, on the last step, creates the service. Every
 * state write passes through `updateUiState`, which recomputes the button flag, while one-off UI
 * actions go out on a replaying shared flow.
 */
package ru.elletix.feature_dynamic_subscription.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.elletix.feature_dynamic_subscription.R
import ru.elletix.feature_dynamic_subscription.feature.domain.CreateDynamicSubscriptionUseCase
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionAttributeModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionFieldModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionsStepModel
import ru.elletix.feature_dynamic_subscription.feature.model.ui.AddingDynamicSubscriptionUiModel
import ru.elletix.feature_dynamic_subscription.feature.model.ui.UiEvents
import ru.elletix.feature_dynamic_subscription.feature.model.ui.VisibleParamsUiModel
import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.ifNotBlank
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Implements `ChangeFieldValueListener`, so the field list can report each edit directly to this
 * model.
 */
class AddingDynamicSubscriptionViewModel @Inject constructor(
    private val navigation: DynamicSubscriptionNavDependencies,
    private val createDynamicSubscriptionUseCase: CreateDynamicSubscriptionUseCase,
    internal val paymentsCache: PaymentsCache
) : ViewModel(), ChangeFieldValueListener {

    /**
     * Taken from the latest step response, this flag chooses between `createService` and another
     * step request, and it picks the loading text and the button label.
     */
    private var isLastStep: Boolean = false
    /**
     * The step number is sent back in `NextStepParams` and is replaced by every successful
     * response.
     */
    private var step: Int = 0
    /**
     * The state starts out already loading, so the screen shows a loader until the first step
     * arrives.
     */
    private val _uiState: MutableStateFlow<AddingDynamicSubscriptionUiModel> =
        MutableStateFlow(
            value = AddingDynamicSubscriptionUiModel.default.startLoading(loadingText = R.string.data_loading.toTextData())
        )

    /**
     * With `replay = 3`, a collector that subscribes late still gets the three most recent events,
     * and the extra capacity gives `tryEmit` more room before it can fail.
     */
    private val _eventsState =
        MutableSharedFlow<EventData<UiEvents>>(replay = 3, extraBufferCapacity = 5)
    val eventState: SharedFlow<EventData<UiEvents>> = _eventsState.asSharedFlow()

    /**
     * Set by `init` and sent with every step request.
     */
    private var awId = ""

    /**
     * Empty until the first successful step response fills it.
     */
    private var session = ""
    /**
     * These raw step models are kept so that user-entered values can be copied into them and sent
     * back.
     */
    private var saveAttributes = listOf<DynamicSubscriptionAttributeModel>()
    private var saveFields = listOf<DynamicSubscriptionFieldModel>()

    val uiState: StateFlow<AddingDynamicSubscriptionUiModel> = _uiState.asStateFlow()
    /**
     * Reads the flow's current value on every access, so a read made just after `updateUiState`
     * sees the new state.
     */
    private val state: AddingDynamicSubscriptionUiModel
        get() = _uiState.value

    /**
     * The use case gets this model's scope; `onCleared` later calls `unsubscribe` on it.
     */
    init {
        createDynamicSubscriptionUseCase.init(viewModelScope)
    }

    /**
     * The button is enabled only when every required `Field` has a blank error and a non-blank
     * value; attributes and optional fields are ignored. With no required fields, `all` on an
     * empty list gives true. Example: two required fields, one holding "" → disabled.
     */
    private fun calculateEnableButton(model: AddingDynamicSubscriptionUiModel): AddingDynamicSubscriptionUiModel {
        val enable =
            model
                .fields
                .mapNotNull { it as? VisibleParamsUiModel.Field }
                .filter { it.isRequired }
                .all { it.error.isBlank() == true && it.value.isNotBlank() == true }
        return model.copy(isEnableButton = enable)
    }

    private fun nextStepLoading() {
        // Everything from the loading state through the request runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            updateUiState {
                it.startLoading(loadingText = if (isLastStep) R.string.making_subscription.toTextData() + "..." else R.string.data_loading.toTextData())
            }
            // For each saved field, finds the UI item whose id equals `nameId` and copies its
            // value in; a saved field with no matching UI `Field` is left as the server sent it.
            saveFields = saveFields.map { field ->
                state
                    .fields
                    .firstOrNull { it.id == field.nameId }
                    ?.let { it as? VisibleParamsUiModel.Field }
                    ?.let { field.copy(value = it.value.isString()) }
                    ?: field
            }
            // Does the same for attributes, matched by `code` against UI `Attribute` items.
            saveAttributes = saveAttributes.map { field ->
                state
                    .fields
                    .firstOrNull { it.id == field.code }
                    ?.let { it as? VisibleParamsUiModel.Attribute }
                    ?.let { field.copy(value = it.value.isString()) }
                    ?: field
            }
            val params =
                CreateDynamicSubscriptionUseCase.NextStepParams(
                    awId = awId,
                    session = session,
                    step = step,
                    fields = saveFields,
                    attributes = saveAttributes
                )
            // Last step: submit the subscription instead of asking for another step.
            if (isLastStep) {
                createDynamicSubscriptionUseCase.createService(params) {
                    it.isSuccess {
                        // On success, the subscription accruals in the payments cache are
                        // refreshed, the fragment gets a positive result, the success screen is
                        // shown and loading stops.
                        paymentsCache.getSubscriptionsAccruals()
                        sendEvent(UiEvents.FragmentResult(true))
                        sendSuccessResultDialogEvent()
                        updateUiState {
                            it.stopLoading()
                        }
                    }.isFailure {
                        // Prefers the server's error text and falls back to a generic "try later"
                        // message.
                        sendDialogError(
                            msg = it.errorStr?.toTextData()
                                ?: R.string.failure_try_action_later.toTextData()
                        )
                        updateUiState {
                            it.stopLoading()
                        }
                    }
                }
            } else {
                // A non-final step response goes through the same `processing` as the first step.
                createDynamicSubscriptionUseCase.nextStepForCreateService(params) {
                    processing(it)
                }
            }
        }
    }

    /**
     * Returns the chained result. On success it replaces all stored step state and rebuilds the
     * list, with attributes first and fields after them, in the server's order. On failure it
     * shows an error dialog and leaves the previous fields in place.
     */
    private suspend fun processing(it: RequestResult<DynamicSubscriptionsStepModel>): RequestResult<DynamicSubscriptionsStepModel> {
        return it
            .isSuccess { response ->
                session = response.session
                step = response.step
                saveAttributes = response.attributeResponses
                saveFields = response.fields
                isLastStep = response.isLastFields
                val fields =
                    response
                        .attributeResponses
                        .map {
                            // An attribute is shown only when it is visible and has both a
                            // non-empty title and a non-empty value; the others map to null and
                            // are then dropped.
                            if (
                                !it.value.isNullOrEmpty() &&
                                !it.title.isNullOrEmpty() &&
                                it.visible
                            ) {
                                // A random id stands in when the server sends a blank one
                                val id = it.code.ifBlank { (1..Int.MAX_VALUE).random().toString() }
                                VisibleParamsUiModel.Attribute(
                                    id = id,
                                    name = it.title.toTextDataFromNull(),
                                    value = it.value.toTextDataFromNull()
                                )
                            } else {
                                null
                            }
                        }
                        .mapNotNull { it }
                        .plus(
                            response
                                .fields
                                .map {
                                    if (
                                        !it.label.isNullOrEmpty() &&
                                        it.isVisible
                                    ) {
                                        // The id is the key that `changeFieldValue` uses and that
                                        // `nextStepLoading` matches against `nameId`.
                                        val id = it.nameId.orEmpty().ifBlank { (1..Int.MAX_VALUE).random().toString() }
                                        // The helper text prefers the question-mark hint over the
                                        // underline hint. A null `isRequired` counts as optional,
                                        // and each field starts without an error.
                                        VisibleParamsUiModel.Field(
                                            id = id,
                                            name = it.label.toTextDataFromNull(),
                                            value = it.value.toTextDataFromNull(),
                                            isEditable = !it.isReadOnly,
                                            textHelper = it.hints?.questionMarkHint?.toTextData()
                                                ?: it.hints?.underLineHint.toTextDataFromNull(),
                                            error = TextData.empty,
                                            regex = it.customRegExp,
                                            maxLengthValue = it.maxLength,
                                            isRequired = it.isRequired ?: false
                                        )
                                    } else {
                                        null
                                    }
                                }
                                .mapNotNull { it }
                        )
                // Going through `updateUiState` recomputes `isEnableButton` for the new fields.
                // The last step shows "confirm", the others "next".
                updateUiState {
                    it
                        .copy(
                            fields = fields,
                            buttonText = if (response.isLastFields) R.string.confirm.toTextData() else R.string.next_action.toTextData()
                        )
                        .stopLoading()
                }
            }.isFailure {
                sendDialogError(
                    msg = it.errorStr?.toTextData()
                        ?: R.string.failure_try_action_later.toTextData()
                )
                updateUiState {
                    it.stopLoading()
                }
            }
    }

    /**
     * Shows an error dialog; the action defaults to a no-op.
     */
    private fun sendDialogError(msg: TextData, action: () -> Unit = {}) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setError(action)))
    }

    private fun sendDialogInfo(msg: TextData, dialogData: (DialogData) -> DialogData = { it }) {
        sendEvent(UiEvents.Dialog(dialogData(DialogData.get(msg))))
    }

    /**
     * `tryEmit` does not suspend, so this can be called from non-suspending code. With no
     * collector, the event still lands in the replay cache.
     */
    private fun sendEvent(event: UiEvents) {
        _eventsState.tryEmit(EventData(event))
    }

    private fun sendSuccessResultDialogEvent() {
        // Both buttons on the success screen return to the accruals list on the global router.
        val builder = ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            R.string.subscription_is_create.toTextData(),
            repeatButtonAction = { navigation.globalRouter.backTo(navigation.AccrualsListScreen()) },
            onMainButtonAction = {
                navigation.globalRouter.backTo(navigation.AccrualsListScreen())
            }
        )
        sendEvent(UiEvents.ResultInfo(builder))
    }

    private fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    /**
     * Applies the transform to the current value, then hands the result to the overload below.
     */
    private fun updateUiState(newState: (AddingDynamicSubscriptionUiModel) -> AddingDynamicSubscriptionUiModel) {
        updateUiState(newState(_uiState.value))
    }

    /**
     * Every state write goes through this method, so `isEnableButton` is never stale.
     */
    private fun updateUiState(newState: AddingDynamicSubscriptionUiModel) {
        _uiState.set(calculateEnableButton(newState))
    }

    /**
     * Revalidates every `Field` before moving on. A field whose `isString()` gives null gets the
     * error message at once. Example: max length 5 and value "123456" → error set, button
     * disabled, toast instead of a request.
     */
    fun buttonNextClick() {
        updateUiState { model ->
            model.copy(
                fields = model
                    .fields
                    .map { item ->
                        if (item is VisibleParamsUiModel.Field) {
                            val newValue =
                                item.value.isString()
                                    ?: return@map item.copy(error = R.string.subscription_error_message.toTextData())
                            // `matches` needs the whole value to fit the pattern, not just a
                            // substring.
                            val validateRegex = item.regex?.let { Regex(it) }?.matches(newValue) ?: true
                            val validateMaxLength =  item.maxLengthValue?.toInt()?.let { newValue.length <=  it } ?: true
                            item.copy(
                                value = newValue.toTextData(),
                                error = if ((validateRegex && validateMaxLength) || newValue.isEmpty()) TextData.empty else R.string.subscription_error_message.toTextData()
                            )
                        } else {
                            item
                        }
                    }
            )
        }

        // Reads `state` after the update, so the decision uses the freshly recomputed flag.
        if (state.isEnableButton) nextStepLoading()
        else {
            sendToast(R.string.subscription_error_message.toTextData())
        }
    }

    /**
     * Changes only the `Field` with the given id and applies the same regex and length rules;
     * `Attribute` items never change here.
     */
    override fun changeFieldValue(id: String, value: String) {
        updateUiState { model ->
            model.copy(
                fields = model
                    .fields
                    .map { item ->
                        if (item.id == id && item is VisibleParamsUiModel.Field) {
                            val validateRegex = item.regex?.let { Regex(it) }?.matches(value) ?: true
                            val validateMaxLength =  item.maxLengthValue?.toInt()?.let { value.length <=  it } ?: true
                            item.copy(
                                value = value.toTextData(),
                                error = if ((validateRegex && validateMaxLength) || value.isEmpty()) TextData.empty else R.string.subscription_error_message.toTextData()
                            )
                        } else {
                            item
                        }
                    }
            )
        }
    }

    /**
     * Stores `awId` for later step requests and starts the flow.
     */
    fun init(awId: String) {
        this.awId = awId
        viewModelScope.launch {
            createDynamicSubscriptionUseCase.startCreateService(awId) {
                // The first response fills the toolbar with the payee name and, if the INN is not
                // blank, a formatted INN subtitle.
                it.isSuccess { response ->
                    updateUiState {
                        it.copy(
                            toolbarTitle = response.payeeName.toTextData(),
                            toolbarSubtitle = response
                                .payeeInn
                                .ifNotBlank {
                                    R.string.payee_inn.toTextData(response.payeeInn)
                                }
                                ?: TextData.empty
                        )
                    }
                }
                // This runs for success and failure alike, so the first step's fields, or its
                // error dialog, come from the same handling as every later step.
                processing(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the use case that `init` bound to `viewModelScope`.
        createDynamicSubscriptionUseCase.unsubscribe()
    }
}
