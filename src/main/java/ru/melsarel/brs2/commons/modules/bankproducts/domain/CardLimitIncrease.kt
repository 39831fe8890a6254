/*
 * Carries a new credit limit and minimum payment amount as a BankOperation. NULL is one shared
 * empty instance.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

class CardLimitIncrease() : BankOperation() {

    companion object {
        val NULL = CardLimitIncrease()
    }

    /** сумма кр. лимита  */
    val creditLimit: Long? = null

    /** сумма минимального платежа  */
    val minPaymentAmount: Long? = null
}
