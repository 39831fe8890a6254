/*
 * Receives the confirmation result. NULL is a no-op implementation, used where no listener is set
 * instead of a nullable value.
 */
package ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult

interface ConfirmOperationResultListener {
    fun onConfirmed(result: ConfirmOperationResult)

    companion object {
        val NULL = object : ConfirmOperationResultListener{
            override fun onConfirmed(result: ConfirmOperationResult) { }
        }
    }
}
