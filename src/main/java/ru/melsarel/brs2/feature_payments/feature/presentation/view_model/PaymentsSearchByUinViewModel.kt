/*
 * Drives the search-by-UIN screen. Text changes store the UIN and whether its length is acceptable
 * in a viewState StateFlow, and a search passes the UIN to the use case. Each result clears the
 * loading flag, then either opens the accruals screen or shows a toast, and failures show a
 * dialog. One-off reactions go through a separate uiAction StateFlow, and both flows are replaced
 * whole on each change.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsSearchByUinUseCase
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentsAccrualsType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsSearchByUinViewState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.UiAction
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * ViewModel экрана поиска начислений по УИН.
 */
class PaymentsSearchByUinViewModel @Inject constructor(
    private val navigation: PaymentsNavDependencies,
    private val subscriptionsSearchByUinUseCase: SubscriptionsSearchByUinUseCase,
) : ViewModel() {

    init {
        // Property initializers and init blocks run in declaration order, so this runs before
        // _viewState and _uiAction exist and must not touch them.
        subscriptionsSearchByUinUseCase.init(viewModelScope)
    }

    companion object {

        private const val UIN_LENGTH_LONG = 25
        private const val UIN_LENGTH_SHORT = 20
    }

    private val _viewState = MutableStateFlow(PaymentsSearchByUinViewState())

    val viewState: StateFlow<PaymentsSearchByUinViewState> get() = _viewState.asStateFlow()
    private val _uiAction = MutableStateFlow(EventData<UiAction>(UiAction.None))

    val uiAction: StateFlow<EventData<UiAction>> get() = _uiAction.asStateFlow()

    fun initViewState(toolbarTitle: TextData) {
        updateUiState { it.copy(toolbarTitle = toolbarTitle) }
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun onQRButtonClicked() {
        navigation.globalRouter.navigateTo(navigation.QrScannerScreen())
    }

    /**
     * Stores the raw text and recomputes its validity on every change: 20 or 25 characters give
     * true, 21 gives false.
     */
    fun onUinTextChanged(text: String): Flow<PaymentsSearchByUinViewState> {
        updateUiState { it.copy(uin = text, uinIsValid = uinIsValid(text)) }
        return viewState
    }

    fun onSearchClicked(uin: String): Flow<PaymentsSearchByUinViewState> {
        // Validity comes from the last onUinTextChanged call, which treats blank text as valid, so
        // the isNotBlank check is what rejects an empty UIN here.
        if (viewState.value.uinIsValid && uin.isNotBlank()) {
            updateUiState { it.copy(isLoading = true) }

            subscriptionsSearchByUinUseCase.invoke(uin) {
                it.onEach { accrual ->
                    updateUiState { it.copy(isLoading = false) }
                    // A null emission means nothing was found, so the user gets a not-found toast
                    // instead of navigation.
                    if (accrual != null) {
                        onSearchSuccess(accrual)
                    } else {
                        sendEvent(UiAction.Toast(TextData.set(R.string.search_for_accruals_not_found)))
                    }
                }
                    .catch {
                        // Errors also clear the loading flag, then show the exception message, or
                        // the not-found text when the message is null, in a dialog.
                        updateUiState { it.copy(isLoading = false) }
                        val errorMsg =
                            it.message?.toTextData()
                                ?: TextData.set(R.string.search_for_accruals_not_found)
                        sendEvent(UiAction.Dialog(DialogData.get(errorMsg)))
                    }
                    .collect()
            }
        } else {
            sendEvent(
                UiAction.Dialog(
                    DialogData.get(
                        TextData.set(R.string.search_by_uin_incorrect_uin_text_error)
                    )
                )
            )
        }
        return viewState
    }

    fun onSearchSuccess(accrual: Favorite.Accrual) {
        // Wraps the single accrual in a list for the accruals screen and reuses the current
        // toolbar title as that screen's title.
        navigation.globalRouter.navigateTo(
            Screen.PaymentsAccrualsScreen(
                arrayListOf(accrual),
                PaymentsAccrualsType.Gosuslugi(
                    screenTitle = viewState.value.toolbarTitle,
                    image = ImageData.ImageModel(ImageModel())
                )
            )
        )
    }

    fun sendEvent(event: UiAction) {
        // Wraps each action in a new EventData before it replaces the current uiAction value.
        _uiAction.set(EventData(event))
    }

    /**
     * Blank input counts as valid; otherwise only lengths 20 and 25 pass, and the characters
     * themselves are not checked.
     */
    private fun uinIsValid(uin: String): Boolean =
        uin.isBlank()
                || uin.length == UIN_LENGTH_LONG
                || uin.length == UIN_LENGTH_SHORT

    /**
     * The lambda gets the current state and returns a copy, which replaces the whole state.
     */
    private fun updateUiState(action: (PaymentsSearchByUinViewState) -> PaymentsSearchByUinViewState) {
        updateUiState(action(viewState.value))
    }

    private fun updateUiState(viewState: PaymentsSearchByUinViewState) {
        _viewState.set(viewState)
    }
}
