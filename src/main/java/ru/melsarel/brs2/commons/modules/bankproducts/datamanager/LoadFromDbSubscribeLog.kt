package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.core.utils.currentThreadInfo

import rx.functions.Action0

/**
 * Logs a debug line with thread info when the database load of bank products is subscribed.
 */
internal class LoadFromDbSubscribeLog(private val flow: LoadBankProductsFlow) : Action0 {
    override fun call() {
        flow.manager.logger.d("LOAD: Shared from DB: SUBSCRIBE - ${currentThreadInfo()}")
    }
}
