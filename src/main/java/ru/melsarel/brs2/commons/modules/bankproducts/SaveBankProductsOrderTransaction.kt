/*
 * Realm transaction that saves display order: for each idBlank key, it finds the product and sets
 * its item order to the mapped number.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct

/**
 * Сохранение порядка банковских продуктов
 */
internal class SaveBankProductsOrderTransaction(
    private val realm: Realm,
    private val order: Map<String, Number>
) : Realm.Transaction {

    override fun execute(transactionRealm: Realm) {
        order.forEach {
            // toInt truncates the value, so 2.7 becomes 2. Keys that match no product are skipped.
            realm.where(BankProduct::class.java).equalTo("idBlank", it.key).findFirst()?.setItemOrder(it.value.toInt())
        }
    }
}
