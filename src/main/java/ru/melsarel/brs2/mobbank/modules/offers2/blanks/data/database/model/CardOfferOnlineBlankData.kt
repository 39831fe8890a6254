/*
 * Stores a card offer blank as a flat Realm record: enum values and the action list are kept as
 * strings, and the office is split into separate nullable columns.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.model

import io.realm.RealmObject
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.BlankStatus

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that Realm
 * needs to create instances.
 */
open class CardOfferOnlineBlankData(
    val id: String = "",
    val status: String = BlankStatus.WRONG_VALUE.name,
    val productName: String = "",
    val productType: String? = null,
    val creditLimit: Long? = null,
    val imageId: String? = null,
    val maskedCardNumber: String = "",

    val popUpMessage: String = "",
    val courierAddress: String? = "",
    val officeId: String? = null,
    val officeName: String? = null,
    val officeAddress: String? = null,
    val officeLatitude: Double? = null,
    val officeLongitude: Double? = null,
    val gracePeriod: String? = null,
    val maxProductLimit: Long? = null,
    val purchaseRate: Float? = null,
    val cashRate: Float? = null,
    val actions: String? = null
) : RealmObject()
