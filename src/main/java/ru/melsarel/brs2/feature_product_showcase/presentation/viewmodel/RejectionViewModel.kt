/*
 * Holds the state of a rejection screen: it loads the list of rejection reasons for an id from
 * ProductShowcaseRepository and sends the chosen reason back for a suggestion. Each repository
 * result is mapped onto a StateFlow the UI can collect, with the list state starting at Loading
 * and the send state at Empty. setReason and setCustomReason only store the user's choice;
 * sendRespond reads both when it runs, so they must be set first.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_product_showcase.domain.ProductShowcaseRepository
import ru.melsarel.brs2.feature_product_showcase.domain.model.RejectionListResult
import ru.melsarel.brs2.feature_product_showcase.domain.model.SendRespondResult
import ru.melsarel.brs2.feature_product_showcase.presentation.state.RejectionScreenState
import ru.melsarel.brs2.feature_product_showcase.presentation.state.SendResponseState
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionRejection

class RejectionViewModel @Inject constructor(private val repository: ProductShowcaseRepository) :
    ViewModel() {

    /**
     * Состояние экрана
     *
     */
    private val _rejectionList = MutableStateFlow<RejectionScreenState>(RejectionScreenState.Loading)
    val rejectionList: StateFlow<RejectionScreenState> = _rejectionList.asStateFlow()
    private val _sendResponseState = MutableStateFlow<SendResponseState>(SendResponseState.Empty)
    val sendResponseState: StateFlow<SendResponseState> = _sendResponseState.asStateFlow()
    private val _customReason = MutableStateFlow<String>("")
    private val _reason = MutableStateFlow<SuggestionRejection?>(null)

    /**
     * Вызвать для обновления состояния
     */
    fun loadRejectionList(id: Int) {
        // The list state is not reset to Loading here, so a repeated call keeps showing the
        // previous result until the new one arrives.
        viewModelScope.launch {
            when (val result = repository.getRejectList(id)) {
                is RejectionListResult.Error -> _rejectionList.value =
                    RejectionScreenState.Error(result.message)

                is RejectionListResult.Success -> _rejectionList.value =
                    RejectionScreenState.Success(result.rejectionList)
            }
        }
    }

    fun sendRespond(suggestionId: Int) {
        viewModelScope.launch {
            // With no reason selected nothing is sent and the send state stays unchanged;
            // otherwise it moves to Loading before the request.
            _reason.value?.let { reason ->
                _sendResponseState.value = SendResponseState.Loading

                val reasonCode = reason.id!!
                // Only the reason whose id is 999 sends the text stored by setCustomReason; any
                // other reason sends its own description.
                val reasonText =
                    if (reason.id == CUSTOM_REASON_ID) _customReason.value else reason.description!!

                when(val result = repository.sendRespond(suggestionId, reasonCode, reasonText)){
                    is SendRespondResult.Error -> _sendResponseState.value = SendResponseState.Error(result.message)
                    is SendRespondResult.Success -> _sendResponseState.value = SendResponseState.Success
                }
            }
        }
    }

    fun setCustomReason(value: String) {
        if (_customReason.value != value) {
            _customReason.value = value
        }
    }

    fun setReason(value: SuggestionRejection?) {
        if (_reason.value != value) {
            _reason.value = value
        }
    }

    class Factory @Inject constructor(private val repositoryProvider: Provider<ProductShowcaseRepository>) :
        ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other model class makes require throw IllegalArgumentException; get() is called
            // on the provider for each model created.
            require(modelClass == RejectionViewModel::class.java)

            // The component's repository, shared with the showcase's view model.
            return RejectionViewModel(
                repository = repositoryProvider.get()
            ) as T
        }
    }

    companion object{
       private const val CUSTOM_REASON_ID = 999
    }
}
