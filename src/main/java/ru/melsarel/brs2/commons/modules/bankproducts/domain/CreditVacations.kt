/*
 * Realm-stored credit-holiday state: availability, an approved-blank flag and a date range.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject
import java.util.Date

open class CreditVacations : RealmObject() {

    private var creditHolidaysAvailable: Boolean? = null
    private var endDate: Date? = null
    private var hasApprovedBlank: Boolean? = null
    private var startDate: Date? = null

    fun getHasApprovedBlank(): Boolean? = hasApprovedBlank
    fun getStartDate(): Date? = startDate
    fun getEndDate(): Date? = endDate

    /**
     * A null availability counts as unavailable. A null hasApprovedBlank counts as not approved,
     * so true plus null gives true.
     */
    fun canBeRequested(): Boolean {
        return creditHolidaysAvailable == true && this.hasApprovedBlank != true
    }
}
