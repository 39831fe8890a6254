/*
 * Persists, through Realm, a product's idBlank and its itemOrder; itemOrder is read-only outside
 * this class.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject

open class BankProductOrder : RealmObject {
    private var idBlank: String = ""

    var itemOrder = 0
        private set

    constructor()

    constructor(idBlank: String, itemOrder: Int) : this() {
        this.idBlank = idBlank
        this.itemOrder = itemOrder
    }
}
