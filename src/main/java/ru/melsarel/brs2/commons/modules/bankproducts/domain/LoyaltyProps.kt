/*
 * Realm-stored loyalty settings with a code, a conversion flag and an OrderLink, all with setters
 * private to the class.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject

open class LoyaltyProps : RealmObject() {
    var code: String? = null
        private set
    var conversionEnabled: Boolean? = null
        private set
    var orderLink: OrderLink? = null
        private set
}
