/*
 * Realm-persisted menu entry that combines its own caption, category, position and amount with
 * nested icon and item data records. Fields are fixed at construction and exposed through getters
 * only.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model

import io.realm.RealmObject

/**
 * The iconData and itemData defaults point at shared NULL instances, so these links are never
 * null.
 */
open class MenuItemInfoDb(
    private var id: String = "",
    private var caption: String = "",
    private var subCategoryTitle: String = "",
    private var category: String = "",
    private var order: Int = 0,
    private var location: String = "",
    private var iconData: MenuIconDataDb = MenuIconDataDb.NULL,
    private var itemData: MenuItemDataDb = MenuItemDataDb.NULL,
    private var title: String = "",
    private var description: String? = null,
    private var amount: Long? = null,
    private var isAggregated: Boolean = false,
): RealmObject() {

    fun getId(): String {
        return this.id
    }

    fun getCaption(): String {
        return this.caption
    }

    fun getSubCategoryTitle(): String {
        return this.subCategoryTitle
    }

    /**
     * Defaults to 0 when no order is supplied.
     */
    fun getOrder(): Int {
        return this.order
    }

    fun getLocation(): String {
        return this.location
    }

    fun getIconData(): MenuIconDataDb {
        return this.iconData
    }

    fun getItemData(): MenuItemDataDb {
        return this.itemData
    }

    fun getTitle(): String {
        return this.title
    }

    fun getDescription(): String? {
        return this.description
    }

    /**
     * Null when no amount is attached to the entry.
     */
    fun getAmount(): Long? {
        return this.amount
    }
}
