/*
 * Realm entity describing a menu icon by resource ids, text, logo, icon name or uri, with an
 * optional nested fallback icon of the same type.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model

import io.realm.RealmObject

open class MenuIconDataDb(
    val className: String = "",
    val isOutlineVisible: Boolean = false,
    val markerIconId: Int? = null,
    val iconId: Int? = null,
    val text: String? = null,
    val fallbackIcon: MenuIconDataDb? = null,
    val logo: String? = null,
    val iconName: String? = null,
    val uri: String? = null
): RealmObject() {
    companion object {
        // Icon with all fields at their defaults
        val NULL = MenuIconDataDb()
    }
}
