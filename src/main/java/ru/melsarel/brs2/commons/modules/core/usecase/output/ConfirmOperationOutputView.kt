/*
 * Joins the confirmation callbacks with OTP handling; the override repeats the main-thread
 * EventBus subscription and delegates to the listener's default forwarding.
 */
package ru.melsarel.brs2.commons.modules.core.usecase.output

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent

interface ConfirmOperationOutputView : ConfirmOperationOutput, OtpReceivedEventListener {
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(event: OtpReceivedEvent) = super.onOtpReceived(event)
}
