/*
 * Replaces the PFM charts of one product and marks that product as having them loaded.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChart

internal class SavePfmTransaction(
    private val capturedRealm: Realm,
    private val idBlank: String,
    private val items: List<PfmChart>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Deleting first is what makes this a replacement, since the insert below only adds rows.
        // Charts are saved even when no BankProduct matches.
        capturedRealm.where(PfmChart::class.java)
            .equalTo("idBlank", idBlank)
            .findAll()
            .deleteAllFromRealm()

        capturedRealm.insert(items)
        capturedRealm.where(BankProduct::class.java)
            .equalTo("idBlank", idBlank)
            .findFirst()
            ?.setPfmLoaded(true)
    }
}
