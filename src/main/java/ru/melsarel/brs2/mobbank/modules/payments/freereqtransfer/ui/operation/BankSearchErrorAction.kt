/*
 * Error callback for the bank lookup in the template-data state: logs the failure with the bik
 * value and advances the flow anyway.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import rx.functions.Action1

import timber.log.Timber

internal class BankSearchErrorAction(
    private val state: FreeReqTransferPresenterImpl.State_03_LoadTemplateData,
    private val bik: String
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e, "Ошибка поиска банка по БИК: $bik")
        state.goNext()
    }
}
