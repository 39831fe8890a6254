/*
 * Drives the accruals screen: it holds the view state and one-shot UI events in StateFlows, and
 * sends a tapped accrual either to a UIN lookup or to the accruals router. setInputData fills the
 * list and title and keeps the raw accruals, which are later passed to the router for
 * non-juridical items. The two use cases are started on viewModelScope in init, before any later
 * call uses them. getAccrualByUin sets the loading flag around the async lookup, then either
 * navigates to the transfer screen or sends an error dialog event. State changes here go through
 * updateUiState, which applies a copy lambda to the current value.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.AccrualByUinUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionPaymentFormUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.model.toTransferByRequisitesReiterationModel
import ru.melsarel.brs2.feature_payments.feature.navigation.AccrualsRouter
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentsAccrualsType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.initialFavoritesUiListSearchGisHcs
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsAccrualsUiEvent
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsAccrualsViewState
import ru.melsarel.brs2.feature_payments_help.model.accruals.PaymentType
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class PaymentsAccrualsViewModel @Inject constructor(
    private val subscriptionPaymentFormUseCase: SubscriptionPaymentFormUseCase,
    private val accrualByUinUseCase: AccrualByUinUseCase,
    internal val navigation: PaymentsNavDependencies,
    private val accrualsRouter: AccrualsRouter
): ViewModel() {
    /**
     * Screen state starts from the PaymentsAccrualsViewState defaults and is replaced through
     * updateUiState with modified copies.
     */
    private val _viewState = MutableStateFlow(
        PaymentsAccrualsViewState()
    )
    val viewState = _viewState
    /**
     * Starts with the None event; sendEvent wraps each new event in a fresh EventData before
     * storing it.
     */
    private val _eventsState = MutableStateFlow(EventData<PaymentsAccrualsUiEvent>(PaymentsAccrualsUiEvent.None))
    val eventState = _eventsState.asStateFlow()
    /**
     * Raw accruals from the last setInputData call that had non-null input; they go to
     * accrualsRouter together with the tapped item.
     */
    private val fullAccrualsList = ArrayList<Favorite.Accrual>()

    init {
        // Both use cases receive this ViewModel's scope here, before onAccrualClicked can invoke
        // accrualByUinUseCase.
        subscriptionPaymentFormUseCase.init(viewModelScope)
        accrualByUinUseCase.init(viewModelScope)
    }

    /**
     * Перейти на экран QR сканера
     * */
    fun onQRButtonClicked() {
        navigation.globalRouter.navigateTo(navigation.QrScannerScreen())
    }

    /**
     * Загрузить начисление по УИН и перейти к переводу юридическому лицу
     * */
    private fun getAccrualByUin(uin: String) {
        // The loading flag is set before the async lookup and cleared in both the success and
        // failure branches, so it is reset whichever way the call resolves.
        updateUiState { copy(isLoading = true) }
        accrualByUinUseCase.invoke(uin) {
            it.isSuccess { accrualModel ->
                updateUiState { copy(isLoading = false) }
                navigation.globalRouter.navigateTo(
                    navigation.TransferToJuridicalPersonScreen(
                        accrualModel.toTransferByRequisitesReiterationModel()
                    )
                )
            }.isFailure { message ->
                updateUiState { copy(isLoading = false) }
                // If the failure carries no message, the dialog text passed to getErrorDialog is
                // null; the dialog's callback does nothing.
                sendEvent(
                    PaymentsAccrualsUiEvent.Dialog(
                        DialogData.getErrorDialog(message.message?.toTextData()) { }
                    )
                )
            }
        }
    }

    /**
     * Перейти на страницу оплаты выбранного начисления
     * */
    fun onAccrualClicked(model: FavoriteUiModel.Item.Accruals) {
        // Juridical-person accruals are fetched again by their UIN instead of being routed. For
        // example, a tapped item of type JURIDICAL_PERSON calls getAccrualByUin with its uin, and
        // the method returns before reaching the router.
        if (model.paymentTypeEnum == PaymentType.JURIDICAL_PERSON) {
            getAccrualByUin(model.uin)
            return
        }
        // Every other payment type is routed with the tapped item plus the full list stored by
        // setInputData.
        accrualsRouter.getPaymentAccrualRoute(model, fullAccrualsList)
    }

    /**
     * Универсальный роутинг назад
     * */
    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    /**
     * Установить входные данные экрана
     * */
    fun setInputData(accruals: List<Favorite.Accrual>?, type: PaymentsAccrualsType?) {
        // If either input is null, only error is set. accruals, toolbarTitle and fullAccrualsList
        // keep their previous values.
        if (accruals == null || type == null) {
            updateUiState {
                copy(
                    error = TextData.set(R.string.loading_error_default)
                )
            }
            return
        }
        // The list is cleared first, so a repeated call replaces the stored accruals instead of
        // appending duplicates.
        fullAccrualsList.clear()
        fullAccrualsList.addAll(accruals)
        updateUiState {
            copy(
                accruals = accruals.initialFavoritesUiListSearchGisHcs(type),
                toolbarTitle = type.screenTitle
            )
        }
    }

    /**
     * Отправить событие в обзервер
     * */
    internal fun sendEvent(event: PaymentsAccrualsUiEvent) {
        _eventsState.value = (EventData(event))
    }

    /**
     * Изменить состояние
     * */
    internal fun updateUiState(newState: PaymentsAccrualsViewState.() -> PaymentsAccrualsViewState) {
        // Applies the caller's lambda to the current state. For example, updateUiState {
        // copy(isLoading = true) } produces the current state with only isLoading changed, and
        // that result is stored back.
        _viewState set viewState.value.newState()
    }

    /**
     * При закрытии вьюмодели
     * */
    override fun onCleared() {
        super.onCleared()
        // Only the subscription use case is cancelled here. accrualByUinUseCase gets no
        // matching call.
        subscriptionPaymentFormUseCase.unsubscribe()
    }
}
