/*
 * Continuation for OtpVerificationRepositoryImpl.confirmAutoPayCreate: when the awaited step
 * finishes, invokeSuspend stores its outcome in result, flags label and calls confirmAutoPayCreate
 * again with null and zero arguments plus this object, returning that call's value.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ConfirmAutoPayCreateContinuation(
    private val repository: OtpVerificationRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // sign bit marks a resumed call for the state machine
        this.label = this.label or Int.MIN_VALUE
        return repository.confirmAutoPayCreate(null, null, 0, 0, null, this)
    }
}
