/*
 * Success callback for quick-repeat loading: converts the operation document to payment data,
 * stores it in ObjectStorage under a new random key kept on the presenter, then advances.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import java.util.UUID

import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.FreeReqTransferPaymentData

import rx.functions.Action1

internal class StoreQuickRepeatDataAction(
    private val state: FreeReqTransferPresenterImpl.State_02_01_LoadQuickRepeatData
) : Action1<OperationDocument> {
    override fun call(document: OperationDocument) {
        val data = document.createPaymentData()
        // Other payment data types are skipped and the key is left untouched, but the state still
        // advances.
        if (data is FreeReqTransferPaymentData) {
            state.presenter.quickRepeatTemplateDataKey = UUID.randomUUID().toString()
            ObjectStorage.put(state.presenter.quickRepeatTemplateDataKey!!, data)
        }
        state.goNext()
    }
}
