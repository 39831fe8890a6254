/*
 * Realm transaction that drops the CardLimit and CardOperationsLimit rows stored for one idBlank
 * and clears the matching product's limits-loaded flag.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardOperationsLimit

/**
 * Удаление данных о лимитах
 */
internal class ClearLimitsDataTransaction(
    private val realm: Realm,
    private val idBlank: String
) : Realm.Transaction {
    override fun execute(transactionRealm: Realm) {
        realm.where(CardLimit::class.java).equalTo("idBlank", idBlank).findAll().deleteAllFromRealm()
        realm.where(CardOperationsLimit::class.java).equalTo("idBlank", idBlank).findAll().deleteAllFromRealm()
        // The product found here is managed inside the transaction, so the flag change is saved on
        // commit without insertOrUpdate. A missing product is skipped.
        realm.where(BankProduct::class.java).equalTo("idBlank", idBlank).findFirst()?.apply { isLimitsDataLoaded = false }
    }
}
