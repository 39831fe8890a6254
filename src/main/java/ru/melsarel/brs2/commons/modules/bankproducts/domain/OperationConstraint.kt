/*
 * Realm-stored rule for one operation type: whether it is allowed, its amount bounds, and the
 * lists of accepted and withdrawn currencies.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmList
import io.realm.RealmObject

open class OperationConstraint : RealmObject() {
    var allow              : Boolean? = false
        private set
    var operationType      : String?  = null
        private set
    var minAmount          : Long?    = null
        private set
    var maxAmount          : Long?    = null
        private set
    var acceptCurrencies   : RealmList<String>? = null
        private set
    var withdrawCurrencies : RealmList<String>? = null
        private set

    /**
     * A missing bound counts as valid; with minAmount 100 and maxAmount 50 it returns false.
     */
    fun areLimitsValid(): Boolean {
        return minAmount == null || maxAmount == null || minAmount!! <= maxAmount!!
    }
}
