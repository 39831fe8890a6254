/*
 * Success handler for quick-repeat data. It turns the loaded OperationDocument into payment data
 * and, when that data is AccountToAccountPaymentData, stores it in ObjectStorage under a random
 * key kept on the presenter. The state advances in every case.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_01_LoadQuickRepeatData
import java.util.UUID

import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountPaymentData
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument

import rx.functions.Action1

internal class StateLoadQuickRepeatDataLoaded(
    private val state: State_01_LoadQuickRepeatData
) : Action1<OperationDocument> {
    override fun call(document: OperationDocument) {
        // A null result, or payment data of another type, leaves the storage key untouched and
        // stores nothing.
        document.createPaymentData()?.let { data ->
            if (data is AccountToAccountPaymentData) {
                // A random UUID gives each stored object its own key.
                val storageKey = UUID.randomUUID().toString()
                state.presenter.quickRepeatDataStorageKeyValue = storageKey
                ObjectStorage.put(storageKey, data)
            }
        }
        // Runs whether or not data was stored, so a document without usable payment data does not
        // stop the flow.
        state.goNext()
    }
}
