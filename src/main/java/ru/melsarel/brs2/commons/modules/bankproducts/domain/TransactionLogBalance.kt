/*
 * Mutable pair of start and end balances, both null until set.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

class TransactionLogBalance {
    var startBalance: Long? = null
    var endBalance: Long? = null
}
