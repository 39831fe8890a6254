/*
 * Stores in Realm the chosen delivery method, its optional title and its addresses, all settable
 * only through the constructor.
 */
package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import io.realm.RealmList
import io.realm.RealmObject

import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardDeliveryKind

/**
 * Тип выбранной доставки
 */
open class CardOfferDeliveryMethodData(
    method: String = CardDeliveryKind.NULL.name,
    title: String? = null,
    deliveryAddressList: RealmList<CardOfferDeliveryAddressData> = RealmList()
) : RealmObject() {
    /**
     * Holds a CardDeliveryKind constant's name and defaults to the name of NULL.
     */
    var method: String = method
        private set
    var title: String? = title
        private set
    var deliveryAddressList: RealmList<CardOfferDeliveryAddressData> = deliveryAddressList
        private set
}
