/*
 * Runs a screen for adding a subscription to a service payee: it loads the payee's form, collects
 * a typed value and submits it to create the subscription. Output goes through two flows: screen
 * state, replaced by copies through updateUI, and one-off events such as dialogs, success and
 * contacts requests, each wrapped in a new EventData. Both use cases get viewModelScope at
 * construction, before any invoke call. onAddButtonClick does nothing until init has put a payee
 * into the state. Errors appear as dialogs, and a missing payee or failed form load closes the
 * screen when that dialog's negative button or dismiss fires.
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
import ru.melsarel.brs2.feature_accruals.feature.model.ServicesModel
import ru.melsarel.brs2.feature_accruals.feature.model.ui.AddServiceSubscriptionState
import ru.melsarel.brs2.feature_accruals.feature.model.ui.UiEvents
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies
import ru.melsarel.brs2.feature_accruals.feature.navigation.Screen
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

class AddServiceSubscriptionViewModel @Inject constructor(
    private val loadPayeeFormForSubscriptionUseCase: LoadPayeeFormForSubscriptionUseCase,
    private val createServiceSubscriptionUseCase: CreateServiceSubscriptionUseCase,
    private val navigation: AccrualsNavDependencies,
    private val paymentsCache: PaymentsCache
) : ViewModel() {
    /**
     * Holds only the latest event, so a newer sendEvent replaces one that has not yet been
     * collected.
     */
    private val _eventsState = MutableStateFlow<EventData<UiEvents>>(EventData(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    private val _uiState = MutableStateFlow(AddServiceSubscriptionState())
    fun getUiState(): StateFlow<AddServiceSubscriptionState> = _uiState.asStateFlow()
    /**
     * Current state snapshot, read by the handlers to decide what to do.
     */
    private val uiData get() = getUiState().value


    init {
        // Binds both use cases to viewModelScope before either is invoked.
        loadPayeeFormForSubscriptionUseCase.init(viewModelScope)
        createServiceSubscriptionUseCase.init(viewModelScope)
    }

    fun init(servicePayee: ServicesModel.ServicePayeeScreenModel?) {
        // Without a payee there is nothing to load, so an error dialog is shown and both its
        // negative button and dismiss exit the screen.
        if (servicePayee == null) {
            sendEvent(
                UiEvents.Dialog(
                    DialogData
                        .get(R.string.failure_try_action_later.toTextData())
                        .setErrorTitle()
                        .copy(
                            negativeButtonAction = { exit() },
                            onNegativeButtonAndDismissAreSame = true
                        )
                )
            )
        } else {
            updateUI { it.copy(servicePayee = servicePayee) }
            // The form is requested by the payee's id; the result or an error dialog arrives in
            // onResult.
            loadPayeeFormForSubscription(servicePayee.id)
        }
    }

    private fun loadPayeeFormForSubscription(id: Int) {
        loadPayeeFormForSubscriptionUseCase.invoke(
            params = id,
            onResult = { result ->
                result.isSuccess {
                    updateUI { uiState ->
                        uiState.copy(
                            isLoading = false,
                            payeeFormModel = it,
                        )
                    }
                }.isFailure {
                    // Loading is cleared before the dialog; the server's errorStr is preferred,
                    // with the generic retry-later text when it is null.
                    updateUI { uiState -> uiState.copy(isLoading = false) }
                    sendEvent(
                        UiEvents.Dialog(
                            DialogData
                                .get(it.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData())
                                .setErrorTitle()
                                .copy(
                                    negativeButtonAction = { exit() },
                                    onNegativeButtonAndDismissAreSame = true
                                )
                        )
                    )
                }
            }
        )
    }


    fun onAddButtonClick() {
        // With no payee in state the click is ignored and isLoading is left untouched.
        uiData.servicePayee?.let { payee ->
            val id = payee.id
            val value = uiData.value
            // Loading is set before the call and cleared in both the success and failure branches.
            updateUI { uiState -> uiState.copy(isLoading = true) }
            createServiceSubscriptionUseCase.invoke(
                params = CreateServiceSubscriptionUseCase.Params(
                    serviceId = id,
                    idValue = value
                ),
                onResult = { result ->
                    result.isSuccess {
                        // Called on success, before the loading flag is cleared and AddingSuccess
                        // is sent.
                        paymentsCache.getSubscriptionsAccruals()
                        updateUI { uiState -> uiState.copy(isLoading = false) }
                        sendEvent(UiEvents.AddingSuccess(true))
                    }.isFailure {
                        // Unlike a form-load failure, this dialog has no exit action, so the user
                        // stays on the screen and can submit again.
                        updateUI { uiState -> uiState.copy(isLoading = false) }
                        sendEvent(UiEvents.Dialog(DialogData
                            .get(it.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData())
                            .setErrorTitle()
                        ))
                    }
                }
            )
        }

    }

    fun onContactsClicked() {
        // The ContactsResult event is emitted first, then the contacts screen opens asking for a
        // phone number.
        sendEvent(UiEvents.ContactsResult)
        navigateToContactsScreen()
    }

    private fun navigateToContactsScreen() {
        navigation.globalRouter.navigateTo(
            navigation.ContactsScreen(
                inputType = ContactsInputType.RequestPhoneNumber
            )
        )
    }

    fun backToAccrualsListScreen() {
        navigation.globalRouter.backTo(Screen.AccrualsListScreen())
    }

    fun onValueTextChanged(value: String) {
        // An unchanged value is skipped, so repeated identical input emits no new state.
        if (uiData.value != value) {
            updateUI { it.copy(value = value) }
        }
    }

    private fun exit() {
        navigation.globalRouter.exit()
    }

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * Applies the transform to the current state and stores the returned copy, replacing the whole
     * state at once.
     */
    private fun updateUI(upd: (state: AddServiceSubscriptionState) -> AddServiceSubscriptionState) {
        _uiState.value = upd.invoke(_uiState.value)
    }
}
