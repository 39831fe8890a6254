/*
 * Logs the request, then sets the installment transaction counter of the BankProduct with the
 * given idBlank inside a transaction. The input count is returned whether or not a product
 * matched, so the result does not show whether anything was updated.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import java.util.concurrent.Callable
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import timber.log.Timber

internal class UpdateInstallmentCountCallable(
    private val impl: BankProductsDaoImpl,
    private val installmentIdBlank: String,
    private val installmentCount: Int
) : Callable<Int> {
    override fun call(): Int {
        Timber.d("... ... updateInstallmentCount installmentIdBlank: $installmentIdBlank, installmentCount: $installmentCount")

        impl.realmProvider.get().use { realm ->
            realm.executeTransaction {
                realm.where(BankProduct::class.java)
                    .equalTo("idBlank", installmentIdBlank)
                    .findFirst()?.let { bp ->
                        bp.setInstTransCounter(installmentCount)
                    }
            }
        }

        return installmentCount
    }
}
