/*
 * Realm-stored total of remains: a Long amount plus a currency code, both defaulted so Realm can
 * build it without arguments.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.dao.model

import io.realm.RealmObject
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue

open class BankProductsTotalRemainsData(
        val amount: Long = 0,
        val currency: String ="RUR"
): RealmObject(){

        companion object {
                /**
                 * Copies amount and currency straight across from the given AmountValue.
                 */
                fun fromAmountValue(amountValue: AmountValue) : BankProductsTotalRemainsData {
                        return BankProductsTotalRemainsData(amountValue.amount, amountValue.currency)
                }
        }
}
