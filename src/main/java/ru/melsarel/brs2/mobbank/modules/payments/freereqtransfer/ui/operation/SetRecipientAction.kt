/*
 * Success callback in the show-data state: stores the received value as the payment recipient
 * before calling initView on the state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.commons.modules.core.domain.SingleValue

import rx.functions.Action1

internal class SetRecipientAction(
    private val state: FreeReqTransferPresenterImpl.State_04_ShowDataInView
) : Action1<SingleValue> {
    override fun call(value: SingleValue) {
        state.presenter.paymentData.recipient = value.value
        state.initView()
    }
}
