/*
 * Rebuilds domain menu icons from the flat database record by matching its stored className
 * against the simple names of the domain icon classes. Each branch reads only the columns its type
 * uses and fills missing values with 0 or an empty string. Server and URI icons also rebuild their
 * nested fallback record through the same dispatch. A class name that matches nothing is logged
 * and turned into a text icon, so conversion never fails on an unknown type.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters

import android.content.Context
import android.net.Uri

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.MenuIconDataDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.FixedImageIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.FullImageServerIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.ImageWithBackgroundServerIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.StaticIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.TextIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.UriIconData

import timber.log.Timber

/**
 * Callers use an instance as a function through invoke, which is its only public entry point.
 */
class IconDataFromDbConverter(private val context: Context) {

    operator fun invoke(iconDataDb: MenuIconDataDb): MenuIconData {
        return convert(iconDataDb)
    }

    private fun convert(db: MenuIconDataDb): MenuIconData {
        // The match is on simpleName, so renaming any of these domain classes makes records stored
        // under the old name fall into the else branch.
        return when(db.className){
            FixedImageIconData::class.java.simpleName -> {
                fixedImageIconData(db)
            }
            TextIconData::class.java.simpleName -> {
                textIconData(db)
            }
            FullImageServerIconData::class.java.simpleName -> {
                fullImageServerIconData(db)
            }
            ImageWithBackgroundServerIconData::class.java.simpleName -> {
                imageWithBackgroundServerIconData(db)
            }
            UriIconData::class.java.simpleName -> {
                uriIconData(db)
            }
            else -> {
                Timber.w("Неизвестный тип данных иконки: ${db.className}")
                // An unknown type comes back as a text icon with the text "ERR" instead of
                // throwing, so one bad record does not abort loading the rest.
                TextIconData("ERR")
            }
        }
    }

    private fun fixedImageIconData(db: MenuIconDataDb): FixedImageIconData {
        // A null iconId becomes 0 rather than failing, and markerIconId is passed through
        // unchanged.
        return FixedImageIconData(
            iconId = db.iconId ?: 0,
            isOutlineVisible = db.isOutlineVisible,
            markerIconId = db.markerIconId
        )
    }

    private fun textIconData(db: MenuIconDataDb): TextIconData {
        return TextIconData(
            text = db.text ?: "",
            isOutlineVisible = db.isOutlineVisible,
            markerIconId = db.markerIconId
        )
    }

    private fun fallbackIcon(db: MenuIconDataDb?): StaticIconData? {
        // The nested record goes through the same convert dispatch, so fallbacks can nest to any
        // depth. The result must be a StaticIconData or the cast throws ClassCastException, and a
        // null record or null fallback gives null.
        return db?.fallbackIcon?.let { convert(it) as StaticIconData }
    }

    private fun fullImageServerIconData(db: MenuIconDataDb): FullImageServerIconData {
        return FullImageServerIconData(
            logo = db.logo ?: "",
            backgroundData = fallbackIcon(db),
            isOutlineVisible = db.isOutlineVisible,
            markerIconId = db.markerIconId
        )
    }

    private fun imageWithBackgroundServerIconData(db: MenuIconDataDb): ImageWithBackgroundServerIconData {
        return ImageWithBackgroundServerIconData(
            iconName = db.iconName ?: "",
            backgroundData = fallbackIcon(db),
            isOutlineVisible = db.isOutlineVisible,
            markerIconId = db.markerIconId
        )
    }

    private fun uriIconData(db: MenuIconDataDb): UriIconData {
        // The uri column is handed to Uri.parse directly, with no empty-string default like the
        // other columns.
        return UriIconData(
            uri = Uri.parse(db.uri),
            fallbackIcon = fallbackIcon(db),
            isOutlineVisible = db.isOutlineVisible,
            markerIconId = db.markerIconId
        )
    }
}
