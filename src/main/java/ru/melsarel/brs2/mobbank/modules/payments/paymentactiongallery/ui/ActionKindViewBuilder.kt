/*
 * Builds the view for one payment action kind by inflating the menu row layout and filling it with
 * an icon and a title. It also supplies the colors a GalleryItemSelector uses for these items. The
 * object keeps no state, and createView is the only caller of getIconId.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import org.jetbrains.anko.layoutInflater

import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.components.gallery.GalleryItemSelector
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind

object ActionKindViewBuilder {
    fun createView(
        context: Context,
        actionKind: ActionKind,
        executeTitle: String
    ): View {
        // With a null parent, the layout_ attributes on the root of the inflated layout are not
        // applied, so the caller that attaches the view sets its size.
        val view = context.layoutInflater.inflate(R.layout.recycler_item_menu, null)
        // The null theme means the vector is inflated without the context's theme.
        val icon = VectorDrawableCompat.create(
            context.resources,
            getIconId(actionKind),
            null
        )
        view.findViewById<ImageView>(R.id.recycler_item_menu_image).setImageDrawable(icon)
        view.findViewById<TextView>(R.id.recycler_item_menu_text).text = actionKind.title(executeTitle)
        return view
    }

    fun defaultColorParams(context: Context): GalleryItemSelector.ColorParams {
        // The selected and default colors are the same pairs, so these params do not change colors
        // when an item is selected.
        return GalleryItemSelector.ColorParams(
            selectedImageColor = ContextCompat.getColor(context, R.color.dark),
            selectedTextColor = ContextCompat.getColor(context, R.color.light4),
            defaultImageColor = ContextCompat.getColor(context, R.color.dark),
            defaultTextColor = ContextCompat.getColor(context, R.color.light4)
        )
    }

    private fun getIconId(kind: ActionKind): Int {
        // The when has no else branch, so every ActionKind constant must have a branch here or the
        // code will not compile.
        return when(kind) {
            ActionKind.EXECUTE -> R.drawable.ic_bank_train_simplie
            ActionKind.SCHEDULE -> R.drawable.ic_bank_calendar_simple
            ActionKind.REPEAT -> R.drawable.ic_bank_load
            ActionKind.TEMPLATE -> R.drawable.ic_bank_template
            ActionKind.AUTOPAY -> R.drawable.ic_bank_avtoponts
            ActionKind.NULL -> R.drawable.ui_components_null
        }
    }
}
