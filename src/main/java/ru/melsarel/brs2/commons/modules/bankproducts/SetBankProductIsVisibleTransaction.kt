/*
 * Shows or hides the BankProduct with the given idBlank by storing the inverse of isVisible as its
 * hidden flag. An unknown id changes nothing.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct

internal class SetBankProductIsVisibleTransaction(
    private val capturedRealm: Realm,
    private val id: String,
    private val isVisible: Boolean
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        capturedRealm.where(BankProduct::class.java)
            .equalTo("idBlank", id)
            .findFirst()
            ?.setHidden(!isVisible)
    }
}
