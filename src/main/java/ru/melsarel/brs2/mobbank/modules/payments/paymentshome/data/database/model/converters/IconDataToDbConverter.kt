/*
 * Flattens any domain menu icon into one database record that has a column for each icon kind. The
 * className column holds the runtime simple class name that the reading converter dispatches on.
 * Each typed column is filled only when the icon is of the matching type and is left null
 * otherwise. A fallback icon is converted recursively into a nested record, so a chain of
 * fallbacks becomes a chain of nested records.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.MenuIconDataDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.FixedImageIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.FullImageServerIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.ImageWithBackgroundServerIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.ServerIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.StaticIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.TextIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.UriIconData

class IconDataToDbConverter {

    operator fun invoke(iconData: MenuIconData): MenuIconDataDb {
        return convert(iconData)
    }

    private fun convert(data: MenuIconData): MenuIconDataDb {
        // Each column is computed on its own from the same input. Only the helper for the icon's
        // runtime type returns a value, so for a TextIconData only text is non-null, along with
        // the shared className, outline and marker fields.
        return MenuIconDataDb(
            className = className(data),
            isOutlineVisible = data.isOutlineVisible,
            markerIconId = data.markerIconId,
            iconId = iconId(data),
            text = text(data),
            fallbackIcon = fallbackIconData(data),
            logo = logo(data),
            iconName = iconName(data),
            uri = uri(data)
        )
    }

    private fun className(data: MenuIconData): String {
        // This takes the runtime class, not the declared type. The string must match the names the
        // from-db converter compares against, or the record reads back as an error text icon.
        return data::class.java.simpleName
    }

    private fun iconId(data: MenuIconData): Int? {
        return if (data is FixedImageIconData) {
            data.iconId
        } else {
            null
        }
    }

    private fun text(data: MenuIconData): String? {
        return if (data is TextIconData) {
            data.text
        } else {
            null
        }
    }

    private fun fallbackIconData(data: MenuIconData): MenuIconDataDb? {
        // ServerIconData and UriIconData each declare their own fallbackIcon, which is why there
        // are two branches with the same body. A null fallback stays null.
        return if (data is ServerIconData) {
            data.fallbackIcon
                ?.let { convert(it) }
        } else if (data is UriIconData) {
            data.fallbackIcon
                ?.let { convert(it) }
        } else {
            null
        }
    }

    private fun logo(data: MenuIconData): String? {
        return if (data is FullImageServerIconData) {
            data.logo
        } else {
            null
        }
    }

    private fun iconName(data: MenuIconData): String? {
        return if (data is ImageWithBackgroundServerIconData) {
            data.iconName
        } else {
            null
        }
    }

    private fun uri(data: MenuIconData): String? {
        return if (data is UriIconData) {
            // The Uri is stored in its string form, which the reading side turns back into a Uri
            // with Uri.parse.
            data.uri.toString()
        } else {
            null
        }
    }
}
