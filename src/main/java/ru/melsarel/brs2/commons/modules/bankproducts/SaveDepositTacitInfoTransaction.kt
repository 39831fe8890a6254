/*
 * Upserts a DepositTacitInfo and flags the Deposit with the same idBlank as having it loaded. If
 * no such Deposit exists, the info is still saved but no flag is set.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Deposit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.DepositTacitInfo

internal class SaveDepositTacitInfoTransaction(private val capturedRealm: Realm, private val info: DepositTacitInfo) : Realm.Transaction {
    override fun execute(realm: Realm) {
        capturedRealm.insertOrUpdate(info)
        capturedRealm.where(Deposit::class.java).equalTo("idBlank", info.idBlank).findFirst()?.isDepositTacitInfoLoaded = true
    }
}
