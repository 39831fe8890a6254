/*
 * One receipt line: its name, price, quantity, unit and sum.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

class CheckItem {
    val name: String? = null
    val price: Long? = null
    val quantity: String? = null
    val measure: String? = null
    val sum: Long? = null
}
