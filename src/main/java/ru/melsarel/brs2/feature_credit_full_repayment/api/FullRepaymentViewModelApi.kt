/*
 * Contract a host view model can delegate to: it publishes cancellation events through a
 * StateFlow, is handed the host's coroutine scope via init, and also serves as the OTP resend
 * callback.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.cancel.CancelFullRepaymentEvents
import ru.melsarel.brs2.utils.help_data.EventData

interface FullRepaymentViewModelApi: ResendOtpCallback{
    val eventState: StateFlow<EventData<CancelFullRepaymentEvents>>
    fun init(viewModelScope: CoroutineScope)
    /**
     * Has an empty default body, so implementers need not override it.
     */
    fun onCleared(){}
    fun cancelFullRepayment(id:Int)
    fun navigateToFullRepaymentScreen(id: Int)
}
