/*
 * Realm-stored record of one loyalty program: its identity, bonus balance, registration flags and
 * the promotions that belong to it.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.dao.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, which gives Realm its no-argument constructor; a new program
 * starts as needing registration but not yet registered.
 */
open class LoyaltyProgramData(
        private var idBlank: String = "",
        private var name: String = "",
        private var balance: Long = 0,
        private var cabinetURL: String? = null,
        private var isRegistrationNeeded: Boolean = true,
        private var isRegistered: Boolean = false,
        private var currency: String? = null,
        private var promotions: RealmList<LoyaltyPromotionData> = RealmList()
): RealmObject()
