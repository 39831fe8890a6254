/*
 * Realm-stored record for one bonus program parameter: a required title, optional text settings
 * and an optional maximum length, which the card offer mappers build from the domain parameter and
 * read back.
 */
package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import io.realm.RealmObject

/**
 * Every parameter has a default, so Realm gets the no-argument constructor it needs; the private
 * setters stop other code reassigning the values after construction.
 */
open class CardOfferBonusProgramParameterData(
    title: String = "",
    tip: String? = null,
    name: String? = null,
    paramType: String? = null,
    keyboardType: String? = null,
    mask: String? = null,
    check: String? = null,
    maxLength: Int? = null
) : RealmObject() {
    var title: String = title
        private set
    var tip: String? = tip
        private set
    var name: String? = name
        private set
    var paramType: String? = paramType
        private set
    var keyboardType: String? = keyboardType
        private set
    var mask: String? = mask
        private set
    var check: String? = check
        private set
    var maxLength: Int? = maxLength
        private set
}
