/*
 * Stores one installment period option in Realm: its period, next payment amount and date, set
 * only through the constructor, whose defaults permit no-argument creation.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db.model

import io.realm.RealmObject
import java.util.Date

open class InstallmentPeriodOptionData(
        period: InstallmentPeriodData? = null,
        nextPaymentAmount: Long = 0,
        nextPaymentDate: Date? = null
) : RealmObject() {
    var period: InstallmentPeriodData? = period
        private set
    var nextPaymentAmount: Long = nextPaymentAmount
        private set
    var nextPaymentDate: Date? = nextPaymentDate
        private set
}
