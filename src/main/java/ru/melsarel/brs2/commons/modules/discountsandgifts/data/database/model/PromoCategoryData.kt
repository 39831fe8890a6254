package ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.model

import io.realm.RealmObject

/**
 * Stored copy of a promo category, as kept by DiscountsAndGiftsDaoImpl.
 */
open class PromoCategoryData(
    var id: String = "",
    var name: String = "",
    var isPopular: Boolean = false,
    var isNew: Boolean = false,
    var isVirtual: Boolean = false,
    var icon: String = "",
    var serverOrder: Int = 0,
    var objectCount: Int = 0,
    // Not isValid: RealmObject.isValid() is final.
    var valid: Boolean = false,
    var isFullList: Boolean = false
) : RealmObject()
