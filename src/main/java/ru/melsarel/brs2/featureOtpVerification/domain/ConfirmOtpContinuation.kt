/*
 * Continuation for the repository's confirmOtp call: invokeSuspend keeps the resumed outcome in
 * result, flags label and re-enters confirmOtp with this object.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm

internal class ConfirmOtpContinuation(
    private val repository: OtpVerificationRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // sign bit marks a resumed call for the state machine
        this.label = this.label or Int.MIN_VALUE
        // The casts to String? and RequestOperationConfirm? pick which confirmOtp overload runs,
        // since a bare null would fit either one.
        return repository.confirmOtp(null as String?, null as RequestOperationConfirm?, this)
    }
}
