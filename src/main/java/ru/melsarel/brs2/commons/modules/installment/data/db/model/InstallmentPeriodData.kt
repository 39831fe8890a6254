/*
 * Holds one installment period as a Realm object: its type id, an integer term and a Long fee, set
 * only through the constructor.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db.model

import io.realm.RealmObject

open class InstallmentPeriodData(
    typeId: String = "",
    term: Int = 0,
    fee: Long = 0L
) : RealmObject() {
    var typeId: String = typeId
        private set
    var term: Int = term
        private set
    var fee: Long = fee
        private set
}
