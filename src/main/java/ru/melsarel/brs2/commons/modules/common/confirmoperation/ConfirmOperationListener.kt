/*
 * Callback contract for a confirmation flow that reports either cancellation or a confirmed
 * result; NULL is an implementation that ignores both calls.
 */
package ru.melsarel.brs2.commons.modules.common.confirmoperation

interface ConfirmOperationListener {
    fun onCanceled()
    fun onConfirmed(result: ConfirmOperationResult)

    companion object {
        val NULL: ConfirmOperationListener = object : ConfirmOperationListener {
            override fun onCanceled() {}
            override fun onConfirmed(result: ConfirmOperationResult) {}
        }
    }
}
