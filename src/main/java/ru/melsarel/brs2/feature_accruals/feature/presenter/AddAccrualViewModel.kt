/*
 * Drives the add-accrual screen: it loads subscription documents for a receiver, tracks which one
 * is selected, checks the user's value against that document's pattern and sends the subscribe
 * request. Screen data flows out through uiState, while one-off outcomes such as the error dialog,
 * toast and success flow through eventState as EventData wrappers. The raw document models are
 * kept in documentsList and matched to the selected UI model by id, so init(receiverId) has to
 * deliver documents before subscribe can do anything. The use case is bound to viewModelScope at
 * construction and released in onCleared.
 */
package ru.melsarel.brs2.feature_accruals.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.feature_accruals.feature.domain.AccrualsRepository
import ru.melsarel.brs2.feature_accruals.feature.domain.LoadDocumentsForSubscriptionsUseCase
import ru.melsarel.brs2.feature_accruals.feature.model.setSelected
import ru.melsarel.brs2.feature_accruals.feature.model.toUiModelList
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.SubscriptionDocumentModel
import ru.melsarel.brs2.feature_accruals.feature.model.ui.AddAccrualState
import ru.melsarel.brs2.feature_accruals.feature.model.ui.DocumentScreenModel
import ru.melsarel.brs2.feature_accruals.feature.model.ui.UiEvents
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request.RequestSubscribe
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class AddAccrualViewModel @Inject constructor(
    private val repository: AccrualsRepository,
    private val navigation: AccrualsNavDependencies,
    private val documents: LoadDocumentsForSubscriptionsUseCase,
    private val paymentsCache: PaymentsCache
) : ViewModel() {
    private val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()
    private val _uiState = MutableStateFlow(AddAccrualState())
    /**
     * Holds the domain models behind uiState.documents, and subscribe looks up regExp and code
     * here by the selected item's id. Each successful load appends to this list without clearing
     * it.
     */
    private val documentsList = arrayListOf<SubscriptionDocumentModel>()
    val uiState: StateFlow<AddAccrualState>
        get() = _uiState.asStateFlow()

    init {
        // Hands the use case the ViewModel's scope before any invoke call, and onCleared later
        // calls unsubscribe on it.
        documents.init(viewModelScope)
    }

    fun init(receiverId: Int) {
        loadDocuments(receiverId)
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    override fun onCleared() {
        documents.unsubscribe()
        super.onCleared()
    }

    private fun loadDocuments(receiverId: Int) {
        // The loading flag set here is cleared on success or just before a retry, so it stays on
        // while the error dialog is shown.
        updateUiState { it.startLoadingDocuments() }
        documents.invoke(receiverId) { result ->
            result
                .isSuccess {
                    documentsList.addAll(it)
                    it.toUiModelList().let {
                        // The first document becomes the default selection. On an empty list
                        // selectedDocument is null, so subscribe finds no match and does nothing.
                        updateUiState { state ->
                            state.copy(
                                documents = it,
                                selectedDocument = it.firstOrNull()
                            ).stopLoadingDocuments()
                        }
                    }
                }
                .isFailure {
                    sendEvent(
                        UiEvents.Dialog(
                            DialogData(
                                TextData.set(R.string.error),
                                TextData.set(it.errorStr ?: ""),
                                TextData.set(R.string.repeat_detail_info),
                                {
                                    // This is the retry action for the dialog. It clears the
                                    // loading flag, then reloads with the same receiverId, which
                                    // sets the flag again.
                                    updateUiState { state ->
                                        state.stopLoadingDocuments()
                                    }
                                    loadDocuments(receiverId)
                                }
                            )
                        )
                    )
                }
        }
    }

    fun onDocumentSelected(document: DocumentScreenModel) {
        updateUiState {
            it.copy(
                documents = uiState.value.documents.setSelected(document),
                selectedDocument = document
            )
        }
    }

    fun subscribe(number: String, value: String) {
        // This is null when nothing is selected or no stored model shares the selected id, and
        // then the call does nothing.
        val document = documentsList.find { it.id == uiState.value.selectedDocument?.id }
        if (document != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // The entered value is checked against the document's pattern before subscribing
                val inputIsValid = document.regExp.toRegex().matches(value)
                // matches needs the whole string to fit, so a pattern like \d{4} accepts 1234 but
                // rejects 12345. A failed check only publishes inputIsValid = false and sends no
                // request.
                updateUiState { it.copy(inputIsValid = inputIsValid) }
                if (!inputIsValid) return@launch
                updateUiState { it.copy(isLoading = true) }
                // The request carries the entered number and the document code, with null as its
                // second argument. isLoading is reset on both outcomes.
                repository.subscribe(RequestSubscribe(number, null, document.code)).isSuccess {
                    // This is called before the success event is sent, and its result is not used
                    // here.
                    paymentsCache.getSubscriptionsAccruals()
                    sendEvent(UiEvents.AddingSuccess(true))
                    updateUiState { it.copy(isLoading = false) }
                }.isFailure {
                    sendToast(it.errorStr.toTextDataFromNull())
                    updateUiState { it.copy(isLoading = false) }
                }
            }
        }
    }

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    private fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    private fun updateUiState(newState: (AddAccrualState) -> AddAccrualState) {
        // Builds the next state from the current value and publishes it through the overload
        // below.
        newState.invoke(_uiState.value).also {
            updateUiState(it)
        }
    }

    private fun updateUiState(newState: AddAccrualState) {
        _uiState.set(newState)
    }

}
