package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.isNullResult

import rx.functions.Action1

/**
 * Runs after a database load succeeds and asks the manager to check installment counts for the
 * stored products.
 */
internal class LoadFromDbSuccessCheck (private val flow: LoadBankProductsFlow) : Action1<List<BankProductInfo>> {
    override fun call(list: List<BankProductInfo>) {
        // The null-marker list is skipped, because in that case the flow goes on to the server.
        if (!isNullResult(list)) flow.manager.checkInstallmentCountIsLoaded(list)
    }
}
