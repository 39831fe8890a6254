/*
 * EventBus handler that forwards a received one-time code into the confirmation screen's code
 * field, when the implementer returns such a view.
 */
package ru.melsarel.brs2.commons.modules.core.usecase.output

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView

interface OtpReceivedEventListener {
    /**
     * Передаёт полученный OTP-код в поле ввода кода на экране подтверждения
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        // A null view drops the event; null event data is passed on as an empty string.
        operationConfirmationView()?.onOtpCodeReceived(event.data ?: "")
    }

    fun operationConfirmationView(): OperationConfirmationView?
}
