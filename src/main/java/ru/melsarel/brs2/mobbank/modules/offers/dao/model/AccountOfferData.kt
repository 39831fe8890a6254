/*
 * Realm-stored form of an account offer. Every field has a default so Realm can build it without
 * arguments, and the two list-like fields are single strings joined elsewhere.
 */
package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import io.realm.RealmObject

open class AccountOfferData(
        var id: String = "",
        var title: String = "",
        var link1: String = "",
        var description: String = "",
        var currency: String = "",
        var type: String = "",
        var percentRate: String = "",
        var isRefillable: Boolean = false,
        var isWithdrawable: Boolean = false,
        var allowedSourceIdBlanks: String = "",
        var stopIdCardTypes: String = ""
) : RealmObject()
