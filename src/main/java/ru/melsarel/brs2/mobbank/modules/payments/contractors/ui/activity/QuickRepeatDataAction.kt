/*
 * Turns a past operation document into repeatable payment data for the quick-repeat state. When
 * the document yields ContractorPaymentData, that data is kept on the presenter and in
 * ObjectStorage under a new random UUID key, which is also saved on the presenter. The state then
 * advances in every case.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import java.util.UUID

import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument

import rx.functions.Action1

private class QuickRepeatDataAction(
        private val state: ContractorPaymentPresenter.State_01_2_LoadQuickRepeatData
) : Action1<OperationDocument> {
    override fun call(operation: OperationDocument) {
        var paymentData: BasePaymentData? = null
        // A failure to build payment data is only logged, so paymentData stays null, nothing is
        // stored and the flow still moves on.
        try {
            paymentData = operation.createPaymentData()
        } catch (e: Exception) {
            state.presenter.logger.e(e)
        }

        // Only contractor payment data can be repeated; it is kept under a fresh storage key
        if (paymentData != null && paymentData is ContractorPaymentData) {
            state.presenter.quickRepeatPaymentData = paymentData
            val key = UUID.randomUUID().toString()
            state.presenter.quickRepeatDataStorageKeyValue = key
            ObjectStorage.put(key, paymentData)
        }

        state.goNext()
    }
}
