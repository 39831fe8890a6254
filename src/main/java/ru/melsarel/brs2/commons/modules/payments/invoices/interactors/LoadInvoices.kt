/*
 * Exposes the data manager's invoice list as an RxJava 2 Single by wrapping the RxJava 1 Single it
 * returns.
 */
package ru.melsarel.brs2.commons.modules.payments.invoices.interactors

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDataManager

class LoadInvoices(private val invoicesDataManager: InvoicesDataManager) {
    /**
     * Invoked as loadInvoices(true); forceReload goes unchanged to the data manager.
     */
    operator fun invoke(forceReload: Boolean): Single<List<Invoice>> =
        RxJavaInterop.toV2Single(
            invoicesDataManager.getInvoices(forceReload)
        )
}
