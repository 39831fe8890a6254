/*
 * Drives a screen that searches accruals by a document number. On creation it loads payee form
 * info, which supplies the local validation pattern. A search first checks the number against that
 * pattern, then validates it through the API, then searches accruals and opens the accruals screen
 * with the result. Two flows are kept apart: searchState carries the whole screen's Loading,
 * Success or Error status, and viewState carries the form data and input flags. Until the form
 * info has loaded, a search click does nothing.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.PayeeFormInfoUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsSearchByGisUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsValidateUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.model.ReceiverTypeEnum
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsSearchByElsGisHcsViewState
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

class PaymentsSearchByElsGisHcsViewModel @Inject constructor(
    private val payeeFormInfoUseCase: PayeeFormInfoUseCase,
    private val subscriptionsValidateUseCase: SubscriptionsValidateUseCase,
    private val subscriptionsSearchByGisUseCase: SubscriptionsSearchByGisUseCase,
    private val navigation: PaymentsNavDependencies
) : ViewModel() {
    /**
     * Each request sets this to Loading first, then to Success or Error in its callback, so it
     * shows the status of whichever request wrote to it last.
     */
    private val _searchState: MutableStateFlow<ScreenStateBlank> =
        MutableStateFlow(ScreenStateBlank.Empty)
    val searchState: MutableStateFlow<ScreenStateBlank>
        get() = _searchState

    /**
     * Holds the loaded form info, the receiver, inputIsValid, accrualsSearched and helpErrorText.
     * It is changed only through updateUiState.
     */
    private val _viewState: MutableStateFlow<PaymentsSearchByElsGisHcsViewState> =
        MutableStateFlow(PaymentsSearchByElsGisHcsViewState())
    val viewState: MutableStateFlow<PaymentsSearchByElsGisHcsViewState>
        get() = _viewState

    init {
        // Each use case receives viewModelScope before getPayeeFormInfo below makes the first call
        // on any of them.
        payeeFormInfoUseCase.init(viewModelScope)
        subscriptionsValidateUseCase.init(viewModelScope)
        subscriptionsSearchByGisUseCase.init(viewModelScope)
        // Runs at construction, so the screen moves to Loading as soon as the ViewModel exists.
        getPayeeFormInfo()
    }

    private fun getPayeeFormInfo() {
        _searchState set ScreenStateBlank.Loading
        // The ESL_HCS receiver id selects which form info is loaded. On success it is stored in
        // data, and onSearchClicked reads its customRegExp from there.
        payeeFormInfoUseCase(ReceiverTypeEnum.ESL_HCS.id) { result ->
            result
                .isSuccess {
                    _searchState set ScreenStateBlank.Success
                    updateUiState {
                        copy(
                            data = it
                        )
                    }
                }
                .isFailure {
                    // The failure's errorStr goes through toTextDataFromNull before it becomes the
                    // Error state's message.
                    _searchState set ScreenStateBlank.Error(it.errorStr.toTextDataFromNull())
                }
        }
    }

    private fun onSearchSuccess(accruals: List<Favorite.Accrual>) {
        // The found accruals are passed as the screen argument, so the next screen does not fetch
        // them again.
        navigation.globalRouter.navigateTo(Screen.PaymentsAccrualsScreen(accruals))
    }

    private fun searchAccrualsBy(documentNumber: String) {
        _searchState set ScreenStateBlank.Loading
        subscriptionsSearchByGisUseCase(documentNumber) { result ->
            result
                .isSuccess {
                    _searchState set ScreenStateBlank.Success
                    // Navigation happens before accrualsSearched is set, so the screen already
                    // holds the flag when the user comes back to it.
                    onSearchSuccess(it)
                    updateUiState { copy(accrualsSearched = true) }
                }
                .isFailure {
                    // Code 600 is not shown as a screen error. The state goes back to Success and
                    // accrualsSearched becomes false, so the screen stays usable for a new search.
                    when (it.code) {
                        ApiException.CodeType.BusinessLogic.code -> {
                            _searchState set ScreenStateBlank.Success
                            updateUiState { copy(accrualsSearched = false) }
                        }

                        else -> _searchState set ScreenStateBlank.Error(it.errorStr.toTextDataFromNull())
                    }
                }
        }
    }

    /**
     * The lambda runs with the current state as its receiver, so copy changes only the fields it
     * names. For example, if data is X and inputIsValid is false, copy(inputIsValid = true) yields
     * data X with inputIsValid true.
     */
    private fun updateUiState(
        newState: PaymentsSearchByElsGisHcsViewState.() -> PaymentsSearchByElsGisHcsViewState
    ) {
        updateUiState(_viewState.value.newState())
    }

    private fun validateDocumentNumberByApiAndSearchAccruals(documentNumber: String) {
        // searchAccrualsBy sets Loading again on success, so the screen stays in Loading from
        // validation through the search.
        _searchState set ScreenStateBlank.Loading
        subscriptionsValidateUseCase(documentNumber) { result ->
            result
                .isSuccess {
                    // The search is started before the state update below. Because it runs
                    // asynchronously, the inputIsValid and helpErrorText update still applies before its
                    // result comes back.
                    searchAccrualsBy(documentNumber)
                    updateUiState {
                        copy(
                            inputIsValid = true,
                            helpErrorText = TextData.set(R.string.subscription_error_message)
                        )
                    }
                }
                .isFailure {
                    // Code 600 means the number was rejected rather than that the request failed.
                    // The form stays shown (Success) with inputIsValid false and the help error text.
                    // Any other code turns the whole screen into the Error state.
                    when (it.code) {
                        ApiException.CodeType.BusinessLogic.code -> {
                            _searchState set ScreenStateBlank.Success
                            updateUiState {
                                copy(
                                    inputIsValid = false,
                                    helpErrorText = TextData.set(R.string.payments_search_by_els_gis_hcs_help_text_error)
                                )
                            }
                        }

                        else -> _searchState set ScreenStateBlank.Error(it.errorStr.toTextDataFromNull())
                    }
                }
        }
    }

    /**
     * Unsubscribes the payee-info and validation use cases when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        payeeFormInfoUseCase.unsubscribe()
        subscriptionsValidateUseCase.unsubscribe()
    }

    /**
     * A null receiver leaves the view state unchanged. Otherwise only the receiverModel field is
     * replaced.
     */
    fun initViewState(receiverModel: ReceiverModel?) {
        receiverModel?.let {
            updateUiState { copy(receiverModel = receiverModel) }
        }
    }

    fun navigateBack() {
        // Leaves the current screen through the global router.
        navigation.globalRouter.exit()
    }

    fun onQRButtonClicked() {
        // The scanner screen comes from the navigation dependencies, not from this feature's
        // Screen entries.
        navigation.globalRouter.navigateTo(
            navigation.QrScannerScreen()
        )
    }

    /**
     * If data is null (form info not loaded or the load failed) or customRegExp is null, the click
     * changes nothing. Regex.matches requires the whole input to match. For example, with the
     * pattern \d{10}, the input 123 gives inputIsValid false and no API call.
     */
    fun onSearchClicked(documentNumber: String) {
        _viewState.value.data?.let { payeeFormInfo ->
            payeeFormInfo.customRegExp?.let { customRegExp ->
                val isValid =
                    customRegExp.toRegex().matches(documentNumber)
                updateUiState { copy(inputIsValid = isValid) }
                // The API is called only for numbers that pass the local pattern. A failed match
                // only updates inputIsValid.
                if (isValid) {
                    validateDocumentNumberByApiAndSearchAccruals(documentNumber)
                }
            }
        }
    }

    /**
     * The single place where _viewState is written. The lambda overload above builds its new state
     * and then passes it here.
     */
    private fun updateUiState(newState: PaymentsSearchByElsGisHcsViewState) {
        _viewState set newState
    }
}
