/*
 * Realm record of a card product: its currency, limit range, amount step, chip flag, payment
 * system and insurance options.
 */
package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import io.realm.RealmList
import io.realm.RealmObject

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem

/**
 * paySystem keeps a PaymentSystem constant's name as text and defaults to UNKNOWN, amountStep
 * defaults to 1000, and insuranceList starts as an empty RealmList.
 */
open class CardOfferProductData (
    var currency: String = "",
    var minLimit: Long = 0,
    var maxLimit: Long = 0,
    var amountStep: Long = 1000,
    var isChiped: Boolean = false,
    var paySystem: String = PaymentSystem.UNKNOWN.name,
    var insuranceList: RealmList<CardOfferInsuranceData> = RealmList()
) : RealmObject()
