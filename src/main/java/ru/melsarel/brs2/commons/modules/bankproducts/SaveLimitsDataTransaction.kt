/*
 * Refreshes the limit data for one product. Old CardLimit and CardOperationsLimit rows with that
 * idBlank are removed first, and then the new limits are written and the product is flagged as
 * loaded.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardOperationsLimit

internal class SaveLimitsDataTransaction(
    private val capturedRealm: Realm,
    private val idBlank: String,
    private val limits: CardOperationsLimit
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        capturedRealm.where(CardLimit::class.java)
            .equalTo("idBlank", idBlank)
            .findAll()
            .deleteAllFromRealm()

        capturedRealm.where(CardOperationsLimit::class.java)
            .equalTo("idBlank", idBlank)
            .findAll()
            .deleteAllFromRealm()

        // Limits are written only when the BankProduct exists. Otherwise the deletions above still
        // take effect, leaving no limits for that idBlank.
        capturedRealm.where(BankProduct::class.java)
            .equalTo("idBlank", idBlank)
            .findFirst()
            ?.also {
                it.isLimitsDataLoaded = true
                capturedRealm.insertOrUpdate(limits)
            }
    }
}
