/*
 * Kinds of transaction, where serverValue gives the lowercase server string for each one.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

enum class TransactionType {
    Cash,
    Transfer,
    Purchase;

    fun serverValue(): String {
        return when (this) {
            Cash -> "cash"
            Transfer -> "transfer"
            Purchase -> "purchase"
        }
    }

    companion object
}
