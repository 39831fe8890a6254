/*
 * Realm entity for an aggregate menu entry, holding its caption, ordering and placement, plus four
 * optional lists of MenuItemInfoDb.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, which gives Realm the no-argument constructor it needs, and the
 * class is open so Realm can subclass it.
 */
open class AggregateMenuItemInfoDb(
    val id: String = "",
    val caption: String = "",
    val subCategoryTitle: String = "",
    private var category: String = "",
    val order: Int = 0,
    val location: String = "",
    val visibleCount: Int = 0,
    val aggregateClassName: String = "",
    val stateServiceAccrualItems: RealmList<MenuItemInfoDb>? = null,
    val contractorAccrualItems: RealmList<MenuItemInfoDb>? = null,
    val gisZkhAccrualItems: RealmList<MenuItemInfoDb>? = null,
    val invoiceItems: RealmList<MenuItemInfoDb>? = null
) : RealmObject()
