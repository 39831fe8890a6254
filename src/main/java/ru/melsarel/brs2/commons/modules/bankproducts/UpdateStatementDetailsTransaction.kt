/*
 * Saves one statement transaction item keyed by operationId. Its calculated fields are recomputed
 * first, so the stored data includes them on both paths.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem

internal class UpdateStatementDetailsTransaction(
    private val capturedRealm: Realm,
    private val thisWithRealm: Realm,
    private val item: BankProductTransactionItem
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        item.updateCalculatedFields()

        val prevItem = capturedRealm.where(BankProductTransactionItem::class.java)
            .equalTo("operationId", item.operationId)
            .findFirst()
        // A new operationId is inserted as is. An existing one is merged into the stored object
        // through updateWith, and that object is then written back.
        if (prevItem == null) {
            capturedRealm.insert(item)
        } else {
            prevItem.updateWith(item)
            capturedRealm.insertOrUpdate(prevItem)
        }
    }
}
