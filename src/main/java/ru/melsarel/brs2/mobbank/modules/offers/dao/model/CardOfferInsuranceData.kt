/*
 * Stores one card-offer insurance option in Realm; every field defaults to empty.
 */
package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import io.realm.RealmObject

open class CardOfferInsuranceData (
    var id: String = "",
    var title: String = "",
    var hint: String = ""
) : RealmObject()
