/*
 * Runs payment confirmation for a screen. Callers first set data and receiver, then confirmPayment
 * passes the fields to the confirm use case and publishes Loading, then Success or Error, through
 * confirmState. On success it also raises the contact's transfer frequency and replaces the
 * current screen with the payment-created screen. Both use cases are bound to viewModelScope when
 * the object is built and unsubscribed in onCleared.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_mobile_payment.domain.ConfirmPaymentUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.IncrementContactTransferFrequencyUseCase
import ru.melsarel.brs2.feature_mobile_payment.model.PaymentFieldsData
import ru.melsarel.brs2.feature_mobile_payment.model.states.ConfirmPaymentState
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies
import ru.melsarel.brs2.feature_mobile_payment.navigation.Screen
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.utils.set

@Deprecated(message = "Use OtpVerification")
class ConfirmPaymentViewModel @Inject constructor(
    private val navigation: MobilePaymentNavDependencies,
    private val confirmPaymentUseCase: ConfirmPaymentUseCase,
    private val incrementContactTransferFrequencyUseCase: IncrementContactTransferFrequencyUseCase
) : ViewModel() {
    /**
     * Binds both use cases to this ViewModel's scope before any invoke can run.
     */
    init {
        confirmPaymentUseCase.init(viewModelScope)
        incrementContactTransferFrequencyUseCase.init(viewModelScope)
    }

    /**
     * Must be set before confirmPayment; while it is null, confirmPayment does nothing and
     * confirmState keeps its current value.
     */
    var data: PaymentFieldsData? = null
    var receiver: ReceiverModel? = null

    /**
     * Starts as Empty, and only confirmPayment changes it.
     */
    private val _confirmState: MutableStateFlow<ConfirmPaymentState> = MutableStateFlow(ConfirmPaymentState.Empty)
    val confirmState: StateFlow<ConfirmPaymentState> = _confirmState.asStateFlow()

    private fun navigateToPaymentCreatedScreen(data: PaymentFieldsData) {
        receiver?.let { navigation.globalRouter.replaceScreen(Screen.PaymentCreatedScreen(it, data)) }
    }

    fun confirmPayment() {
        data?.let { data ->
            _confirmState.value = ConfirmPaymentState.Loading
            confirmPaymentUseCase.invoke(data) { result ->
                result.result({ model ->
                    _confirmState.value = ConfirmPaymentState.Success
                    // The frequency is keyed by the phone number in the entered fields, not by
                    // receiver.
                    incrementContactTransferFrequencyUseCase.invoke(data.phoneNumber)
                    // The screen gets the entered fields with the operation returned by the use
                    // case. If receiver is null, navigation is silently skipped even though state
                    // is already Success.
                    navigateToPaymentCreatedScreen(data.copy(operationCreated = model))
                }, {
                    // A failure with a null message still yields an Error state, carrying an empty
                    // string.
                    _confirmState.set(ConfirmPaymentState.Error(it.message ?: ""))
                })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the subscriptions that init opened.
        confirmPaymentUseCase.unsubscribe()
        incrementContactTransferFrequencyUseCase.unsubscribe()
    }


}
