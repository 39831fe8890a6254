/*
 * Realm transaction that deletes every Card row. Unlike the other clears shown here, it resets no
 * load moment.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card

/**
 * Удаляет детализацию по всем картам
 */
internal class DeleteCardDetailsTransaction(
    private val realm: Realm
) : Realm.Transaction {
    override fun execute(transactionRealm: Realm) {
        realm.delete(Card::class.java)
    }
}
