/*
 * Contract for part repayment cancellation logic that a host view model drives: the host passes in
 * its own coroutine scope through init, calls cancel and navigation by id, watches results on
 * eventState, and also receives OTP resend callbacks.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.state.CancelPartRepaymentEvents
import ru.melsarel.brs2.utils.help_data.EventData

interface PartRepaymentViewModelApi: ResendOtpCallback {
    val eventState: StateFlow<EventData<CancelPartRepaymentEvents>>

    fun init(viewModelScope: CoroutineScope)

    fun cancelPartRepayment(id: Int)

    fun navigateToPartRepaymentScreen(id: Int)

    /**
     * The default body is empty, so implementations need not override it.
     */
    fun onCleared(){

    }
}
