/*
 * Stores one delivery address in Realm as an id and its text, both settable only through the
 * constructor.
 */
package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import io.realm.RealmObject

/**
 * Данные об адресе доставки
 */
open class CardOfferDeliveryAddressData(
    id: String = "",
    addressString: String = ""
): RealmObject() {
    var id: String = id
        private set
    var addressString: String = addressString
        private set
}
