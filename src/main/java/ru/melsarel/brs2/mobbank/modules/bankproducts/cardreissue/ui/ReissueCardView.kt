/*
 * Screen contract for card reissue, built on the shared operation view, adding card-id access,
 * initial data display and OTP event handling.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseOperationV2View
import ru.melsarel.brs2.commons.modules.core.usecase.output.OtpReceivedEventListener
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.ReissueCardData

interface ReissueCardView: BaseOperationV2View, OtpReceivedEventListener {

    fun getCardId(): String

    fun showData(data: ReissueCardData)

    /**
     * Annotated here so EventBus delivers OTP events on the main thread, while the handling itself
     * stays in BaseOperationV2View.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(event: OtpReceivedEvent) {
        super<BaseOperationV2View>.onOtpReceived(event)
    }
}
