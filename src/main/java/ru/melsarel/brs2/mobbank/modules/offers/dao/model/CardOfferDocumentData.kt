package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import io.realm.RealmObject

/**
 * Realm model for an extra document of a card offer (code and name)
 */
open class CardOfferDocumentData(
    var code: String = "",
    var name: String = ""
) : RealmObject()
