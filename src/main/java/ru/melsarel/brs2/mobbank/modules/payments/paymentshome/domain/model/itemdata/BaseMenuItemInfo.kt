/*
 * Common base for menu items. Identity for equals and hashCode comes only from uniqueCode, not
 * from id, caption or order. Search goes through matches, which trims the query before the
 * subclass's doesMatch runs.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

abstract class BaseMenuItemInfo(
    val id: String,
    val caption: String,
    val subCategoryTitle: String,
    var order: Int,
    val location: MenuItemLocation
) {

    abstract val iconData: MenuIconData

    abstract val uniqueCode: String

    open val isClickable: Boolean
        get() = true

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is BaseMenuItemInfo) return false
        return uniqueCode == other.uniqueCode
    }

    override fun hashCode(): Int {
        return uniqueCode.hashCode()
    }

    fun matches(string: String): Boolean {
        return doesMatch(string.trim())
    }

    protected abstract fun doesMatch(string: String): Boolean

}
