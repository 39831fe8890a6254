/*
 * Realm-persisted record of the item data behind a payments-home menu entry. Each field is set
 * only through the constructor and read back through a matching getter, so instances are
 * effectively read-only once built. Nearly every field is nullable, so null means the value was
 * never supplied.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model

import io.realm.RealmObject

/**
 * Every constructor parameter has a default, which gives the no-argument constructor Realm needs
 * to create instances, and the class is open because Realm subclasses model classes.
 */
open class MenuItemDataDb(
    private var className: String = "",
    private var id: String? = null,
    private var json: String? = null,
    private var appSearchGroupOrder: Int? = null,
    private var displayName: String? = null,
    private var lookupKey: String? = null,
    private var imageUri: String? = null,
    private var type: String? = null,
    private var displayValue: String? = null,
    private var serverValue: String? = null,
    private var isBankClient: Boolean? = null,
    private var transferKind: String? = null,
    private var title: String? = null,
    private var icon: String? = null,
    private var actionCode: String? = null,
    private var menuDataCategory: String? = null,
    private var accrualStatus: String? = null,
    private var searchKeyWords: String? = null

) : RealmObject() {

    /**
     * Unlike the other fields, the class name is non-null and falls back to an empty string when
     * not given.
     */
    fun getClassName(): String {
        return this.className
    }

    fun getId(): String? {
        return this.id
    }

    fun getJson(): String? {
        return this.json
    }

    /**
     * Null here means no group order was set; it is not treated as zero.
     */
    fun getAppSearchGroupOrder(): Int? {
        return this.appSearchGroupOrder
    }

    fun getDisplayName(): String? {
        return this.displayName
    }

    fun getLookupKey(): String? {
        return this.lookupKey
    }

    fun getImageUri(): String? {
        return this.imageUri
    }

    fun getType(): String? {
        return this.type
    }

    fun getDisplayValue(): String? {
        return this.displayValue
    }

    fun getServerValue(): String? {
        return this.serverValue
    }

    /**
     * Returns a nullable Boolean, so callers must treat null (unknown) separately from false.
     */
    fun isBankClient(): Boolean? {
        return this.isBankClient
    }

    fun getTransferKind(): String? {
        return this.transferKind
    }

    fun getTitle(): String? {
        return this.title
    }

    fun getIcon(): String? {
        return this.icon
    }

    fun getActionCode(): String? {
        return this.actionCode
    }

    fun getMenuDataCategory(): String? {
        return this.menuDataCategory
    }

    fun getAccrualStatus(): String? {
        return this.accrualStatus
    }

    fun getSearchKeyWords(): String? {
        return this.searchKeyWords
    }

    /**
     * NULL is one shared instance with every field at its default, and MenuItemInfoDb uses it as
     * its default item data.
     */
    companion object {

        // Empty instance used as a default when no item data is present
        val NULL = MenuItemDataDb()
    }
}
