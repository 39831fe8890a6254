/*
 * Turns a loaded operation document into payment data and, when it is card-number data, stores it
 * in ObjectStorage under a fresh random key kept on the presenter.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import java.util.UUID

import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberPaymentData
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument

import rx.functions.Action1

internal class QuickRepeatDataStoreAction(
        private val state: CardNumberTransferPresenter.State_01_LoadQuickRepeatData
) : Action1<OperationDocument> {
    override fun call(document: OperationDocument) {
        val data = document.createPaymentData()
        if (data is CardNumberPaymentData) {
            // Each call that gets card-number data generates a new UUID key.
            state.presenter.quickRepeatDataStorageKeyValue = UUID.randomUUID().toString()
            ObjectStorage.put(state.presenter.quickRepeatDataStorageKeyValue!!, data)
        }
        // This line is also reached for other data types, and then the presenter's key stays as it
        // was.
        state.goNext()
    }
}
