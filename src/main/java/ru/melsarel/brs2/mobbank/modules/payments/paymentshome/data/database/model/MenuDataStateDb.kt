/*
 * Realm entity for a category's menu data state, storing the category as a string.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model

import io.realm.RealmObject

open class MenuDataStateDb(
    val category: String = "",
    val id: String = "",
    val dataStateMoment: Long = 0,
    val isInvalidated: Boolean = false,
    val isDataLoaded: Boolean = false
): RealmObject()
