/*
 * Continuation for the repository's short-form confirmOtp call: invokeSuspend keeps the resumed
 * outcome in result, flags label and re-enters confirmOtp with this object.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName

internal class ConfirmOtpShortContinuation(
    private val repository: OtpVerificationRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // sign bit marks a resumed call for the state machine
        this.label = this.label or Int.MIN_VALUE
        // Casting the second null to RequestOperationConfirmShortOtpIdName? selects the short
        // overload of confirmOtp, so resuming never lands in the full RequestOperationConfirm
        // version.
        return repository.confirmOtp(null as String?, null as RequestOperationConfirmShortOtpIdName?, this)
    }
}
