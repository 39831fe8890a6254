/*
 * Tells the bank products manager that loading has finished, as a side effect attached to the
 * server load.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

import rx.Notification
import rx.functions.Action1

internal class BroadcastLoadedEvent(private val flow: LoadBankProductsFlow) : Action1<Notification<out List<BankProductInfo>>> {
    override fun call(notification: Notification<out List<BankProductInfo>>) {
        // The notification kind is never read, so the broadcast runs for every notification
        // received.
        flow.manager.broadcastBankProductsLoadedEvent()
    }
}
