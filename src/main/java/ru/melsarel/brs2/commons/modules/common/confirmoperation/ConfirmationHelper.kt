/*
 * Wraps two lambdas in a ConfirmOperationListener and hands it, with the confirmation data, to the
 * view's confirmOperation.
 */
package ru.melsarel.brs2.commons.modules.common.confirmoperation

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

class ConfirmationHelper {
    companion object {
        fun confirm(view: BaseView?, confirmationData: ConfirmOperationData, onConfirmedAction: (ConfirmOperationResult) -> Unit, onCancelledAction: () -> Unit) {
            // When view is null the safe call skips the request entirely, so neither lambda is
            // invoked.
            view?.confirmOperation(
                confirmationData,
                object : ConfirmOperationListener {
                    override fun onCanceled() {
                        onCancelledAction()
                    }

                    override fun onConfirmed(result: ConfirmOperationResult) {
                        onConfirmedAction(result)
                    }
                }
            )
        }
    }
}
