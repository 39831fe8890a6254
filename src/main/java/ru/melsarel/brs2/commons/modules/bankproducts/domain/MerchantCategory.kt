/*
 * Realm-stored merchant category in which only upperName can be assigned from outside the class.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject

open class MerchantCategory : RealmObject() {
    var code      : String? = null
        private set
    var name      : String? = null
        private set
    var upperName : String? = null

    companion object {
        val EXPIRATION_PERIOD_MIN = 60L // минут
        /**
         * Orders by name with a case-sensitive String.compareTo; a null name throws
         * NullPointerException.
         */
        val COMPARATOR = Comparator<MerchantCategory> { c1, c2 -> c1.name!!.compareTo(c2.name!!) }
    }
}
