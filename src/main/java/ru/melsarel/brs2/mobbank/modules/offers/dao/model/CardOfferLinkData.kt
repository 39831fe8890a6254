/*
 * Realm record of a titled link; the defaults supply a no-argument constructor.
 */
package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import io.realm.RealmObject

open class CardOfferLinkData (
    var title: String = "",
    var url: String = ""
) : RealmObject()
