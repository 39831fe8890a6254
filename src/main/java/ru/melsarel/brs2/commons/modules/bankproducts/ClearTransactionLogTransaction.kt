/*
 * Realm transaction that deletes every BankProductTransactionItem for one idBlank and resets the
 * matching product's PFM-loaded and transaction-list-completed flags.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem

/**
 * Удаление данных о транзакциях (статистике и последних операциях)
 */
internal class ClearTransactionLogTransaction(
    private val realm: Realm,
    private val idBlank: String
) : Realm.Transaction {
    override fun execute(transactionRealm: Realm) {
        realm.where(BankProductTransactionItem::class.java).equalTo("idBlank", idBlank).findAll().deleteAllFromRealm()
        // The product is managed inside this transaction, so the setters persist on commit. If no
        // product matches, both calls are skipped through the safe calls.
        val product = realm.where(BankProduct::class.java).equalTo("idBlank", idBlank).findFirst()
        product?.setPfmLoaded(false)
        product?.setTransactionListLoadCompleted(false)
    }
}
