/*
 * Drives a screen that adds a subscription for one service payee from a code the user types. The
 * public init stores the payee and loads its form, and onAddButtonClick validates the typed code
 * and then creates the subscription. All results arrive through use-case callbacks and are applied
 * to one state flow for the screen and one event flow for dialogs and success signals. The use
 * cases receive viewModelScope in the init block, which runs before any public call, so they are
 * set up before invoke.
 */
package ru.melsarel.brs2.feature_accruals.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.feature_accruals.feature.domain.CreateServiceSubscriptionUseCase
import ru.melsarel.brs2.feature_accruals.feature.domain.LoadPayeeFormForSubscriptionUseCase
import ru.melsarel.brs2.feature_accruals.feature.domain.SubscriptionsValidateUseCase
import ru.melsarel.brs2.feature_accruals.feature.model.ServicesModel
import ru.melsarel.brs2.feature_accruals.feature.model.ui.AddServiceSubscriptionState
import ru.melsarel.brs2.feature_accruals.feature.model.ui.UiEvents
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies
import ru.melsarel.brs2.feature_accruals.feature.navigation.Screen
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.toTextData

class AddGisZkhSubscriptionViewModel @Inject constructor(
    private val loadPayeeFormForSubscriptionUseCase: LoadPayeeFormForSubscriptionUseCase,
    private val createServiceSubscriptionUseCase: CreateServiceSubscriptionUseCase,
    private val subscriptionsValidateUseCase: SubscriptionsValidateUseCase,
    private val navigation: AccrualsNavDependencies,
    private val paymentsCache: PaymentsCache
) : ViewModel() {

    /**
     * Holds only the latest event; sendEvent wraps each new event in a fresh EventData and
     * replaces the previous one.
     */
    private val _eventsState: MutableStateFlow<EventData<UiEvents>> = MutableStateFlow(EventData(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()

    private val _uiState = MutableStateFlow(AddServiceSubscriptionState())
    val uiState: StateFlow<AddServiceSubscriptionState>
        get() = _uiState.asStateFlow()

    init {
        loadPayeeFormForSubscriptionUseCase.init(viewModelScope)
        createServiceSubscriptionUseCase.init(viewModelScope)
        subscriptionsValidateUseCase.init(viewModelScope)
    }

    /**
     * A null payee cannot be loaded, so an error dialog is shown instead, and both its negative
     * button and dismissal leave the screen through exit.
     */
    fun init(servicePayee: ServicesModel.ServicePayeeScreenModel?) {
        if (servicePayee == null) {
            sendEvent(
                UiEvents.Dialog(
                    DialogData.get(R.string.failure_try_action_later.toTextData())
                        .setErrorTitle()
                        .copy(
                            negativeButtonAction = { exit() },
                            onNegativeButtonAndDismissAreSame = true
                        )
                )
            )
            return
        }
        // The payee is stored first so that onAddButtonClick can read its id later.
        updateUI {
            it.copy(servicePayee = servicePayee)
        }
        loadPayeeFormForSubscription(servicePayee.id)
    }

    /**
     * Both callback branches set isLoading to false, so loading ends whichever way the request
     * finishes.
     */
    private fun loadPayeeFormForSubscription(id: Int) {
        loadPayeeFormForSubscriptionUseCase.invoke(id) {
            it.isSuccess { payeeForm ->
                updateUI { data ->
                    data.copy(
                        isLoading = false,
                        payeeFormModel = payeeForm
                    )
                }
            }
           .isFailure { e ->
                updateUI { it.copy(isLoading = false) }
                // Uses the server's errorStr when present, otherwise the generic retry-later text;
                // closing the dialog exits because the screen cannot work without the form.
                sendEvent(
                    UiEvents.Dialog(
                        DialogData.get(
                            e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
                        ).setErrorTitle()
                            .copy(
                                negativeButtonAction = { exit() },
                                onNegativeButtonAndDismissAreSame = true
                            )
                    )
                )
            }
        }
    }

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * Builds the next state from the current value and writes it back.
     */
    private fun updateUI(update: (AddServiceSubscriptionState) -> AddServiceSubscriptionState) {
        _uiState.value = update(_uiState.value)
    }

    /**
     * Runs two requests in sequence: the subscription is created only inside the validation
     * success callback. If no payee has been set, the method returns before isLoading is touched.
     */
    fun onAddButtonClick() {
        val id = uiData.servicePayee?.id ?: return
        val seCode = uiData.value
        // Shared by both steps. Unlike the load failure dialog, this one has no exit action, so
        // the user stays on the screen with the typed value and can try again.
        val errorProcessing: (e: ApiException) -> Unit = { e ->
            updateUI { it.copy(isLoading = false) }
            sendEvent(
                UiEvents.Dialog(
                    DialogData.get(
                        e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
                    ).setErrorTitle()
                )
            )
        }
        updateUI { it.copy(isLoading = true) }
        validateValue(seCode, {
            createSubscription(id, seCode, {
                // Called before loading is cleared and before the success event is sent.
                paymentsCache.getSubscriptionsAccruals()
                updateUI { it.copy(isLoading = false) }
                // AddingSuccess(true) is sent only after validation and creation have both
                // succeeded.
                sendEvent(UiEvents.AddingSuccess(true))
            }) { e ->
                errorProcessing(e)
            }
        }) { e ->
            errorProcessing(e)
        }
    }

    /**
     * Turns the use case's single result callback into separate success and failure lambdas; only
     * one of them runs for a given result.
     */
    private fun validateValue(seCode: String, isSuccess: () -> Unit, isFailure: (e: ApiException) -> Unit) {
        subscriptionsValidateUseCase.invoke(seCode) {
            it.isSuccess {
                isSuccess()
            }.isFailure { e ->
                isFailure(e)
            }
        }
    }

    /**
     * Sends the payee id and the code together in Params; the result is split into the same two
     * callbacks as in validateValue.
     */
    private fun createSubscription(id: Int, seCode: String, isSuccess: () -> Unit, isFailure: (e: ApiException) -> Unit) {
        createServiceSubscriptionUseCase.invoke(CreateServiceSubscriptionUseCase.Params(id, seCode)) {
            it.isSuccess {
                isSuccess()
            }.isFailure { e ->
                isFailure(e)
            }
        }
    }

    /**
     * State is copied only when the text actually differs from the stored value.
     */
    fun onValueTextChanged(value: String) {
        if (uiData.value != value) {
            updateUI { it.copy(value = value) }
        }
    }

    fun exit() {
        // Closes the current screen through the global router.
        navigation.globalRouter.exit()
    }

    fun backToAccrualsListScreen() {
        // Returns to the accruals list screen instead of only closing the current one.
        navigation.globalRouter.backTo(Screen.AccrualsListScreen())
    }

    /**
     * A snapshot of the current state, read at the moment of access.
     */
    private val uiData: AddServiceSubscriptionState
        get() = uiState.value
}
