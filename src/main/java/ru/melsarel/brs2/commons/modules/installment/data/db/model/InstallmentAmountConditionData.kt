/*
 * Realm record holding an amount and a period, both zero by default.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db.model

import io.realm.RealmObject

open class InstallmentAmountConditionData(

    var amount: Long = 0,
    var period: Int = 0

) : RealmObject()
