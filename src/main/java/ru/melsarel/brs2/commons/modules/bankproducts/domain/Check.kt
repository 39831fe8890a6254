/*
 * A receipt's fiscal data, totals and line items, held as read-only nullable values that default
 * to null.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmList

import java.util.Date

class Check {
    val fiscalDocumentNumber: String? = null
    val dateTime: Date? = null
    val operatorName: String? = null
    val operatorAddress: String? = null
    val operatorInn: String? = null
    val totalAmount: Long? = null
    val discountAmount: Long? = null
    val items: RealmList<ru.melsarel.brs2.commons.modules.bankproducts.domain.CheckItem>? = null

    companion object
}
