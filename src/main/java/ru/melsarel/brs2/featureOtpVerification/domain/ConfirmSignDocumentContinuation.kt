/*
 * Continuation for confirmSignDocument: invokeSuspend keeps the resumed outcome in result, flags
 * label and calls confirmSignDocument again with this object.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ConfirmSignDocumentContinuation(
    private val repository: OtpVerificationRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    /**
     * This class never reads or writes savedFirst and savedSecond; they are public so the code
     * that drives it can keep two values across a suspension.
     */
    var savedFirst: Any? = null

    var savedSecond: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // sign bit marks a resumed call for the state machine
        this.label = this.label or Int.MIN_VALUE
        return repository.confirmSignDocument(null, this)
    }
}
