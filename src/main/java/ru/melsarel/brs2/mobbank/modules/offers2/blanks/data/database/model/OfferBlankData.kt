/*
 * Realm-persisted offer blank holding an id, a domain class name and optional cash-credit and card
 * online blank records.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.model

import io.realm.RealmObject

/**
 * Open, with every parameter defaulted, giving the no-argument constructor Realm needs.
 */
open class OfferBlankData(
    private var id: String = "",
    domainClassName: String = "",
    cashCreditOnlineBlankData: CashCreditOnlineBlankData? = null,
    cardOnlineBlankData: CardOfferOnlineBlankData? = null
) : RealmObject() {
    /**
     * Private setters leave these values read-only outside the class.
     */
    var domainClassName: String = domainClassName
        private set
    var cashCreditOnlineBlankData: CashCreditOnlineBlankData? = cashCreditOnlineBlankData
        private set
    var cardOnlineBlankData: CardOfferOnlineBlankData? = cardOnlineBlankData
        private set
}
