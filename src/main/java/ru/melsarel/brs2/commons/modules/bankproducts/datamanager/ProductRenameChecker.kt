/*
 * Rx map function for BankProduct that applies checkForServerResultError and passes its returned
 * product on to the next step.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct

import rx.functions.Func1

internal object ProductRenameChecker : Func1<BankProduct, BankProduct> {
    override fun call(product: BankProduct): BankProduct =
        product.checkForServerResultError()
}
