package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Handler that scrolls the card layout (in autoscroll mode)
 */
class ScrollHandler(
        private val groupView: BankProductsGroupViewV2,
        looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // Scroll by the given distance to autoscroll up or down immediately
        groupView.nestedScrollView.scrollBy(0, msg.arg1)

        // Requeue the message to make it periodic
        if (groupView.scrollDirection != 0 && !groupView.shouldStopScrolling()) {
            // What gets queued is a new message with the same step, since a handled message cannot
            // be sent again.
            val nextMsg = obtainMessage(1)
            nextMsg.arg1 = msg.arg1
            sendMessageDelayed(nextMsg, BankProductsGroupViewV2.AUTOSCROLL_DELAY_MSEC)
        }
    }
}
