package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.utils.currentThreadInfo

import rx.functions.Action1

/**
 * Logs a successful server load of bank products, then starts loading installment operation counts
 * for the products received.
 */
internal class LoadFromServerSuccessLog (private val flow: LoadBankProductsFlow) : Action1<List<BankProductInfo>> {
    override fun call(list: List<BankProductInfo>) {
        flow.manager.logger.d("LOAD: Shared from SERVER: ON SUCCESS - ${currentThreadInfo()}")
        // Runs only on success, so counts are requested only for a list the server actually
        // delivered.
        flow.manager.startLoadInstallmentOperationsCount(list)
    }
}
