/*
 * Error state for initialization failures that, on entry, asks the attached view, if any, to show
 * the message.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState

public class InitErrorState(
        private val state: CardNumberTransferPresenter.State_00_Init,
        private val error: Throwable,
        message: String,
        closeAction: Action
) : ErrorState(message, closeAction) {
    override fun enter() {
        // message, closeAction and retryAction are inherited from ErrorState.
        state.presenter.view?.showError(message, closeAction, retryAction)
    }
}
