/*
 * Inflates one settings menu row from an AppSettingsMenuItemData and binds its icon, title,
 * optional description, notification sticker and divider. The row becomes either a link, where
 * clicking the whole row runs the action, or a toggle, where each checked-state change runs it.
 * Which one it becomes depends on whether toggleState is null.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.model

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onCheckedChange
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.databinding.AppSettingsMenuItemBinding

class AppSettingsMenuItemViewBuilder {
    fun createView(container: ViewGroup, menuItemData: AppSettingsMenuItemData): View {
        val context = container.context
        val drawable = VectorDrawableCompat.create(context.resources, menuItemData.drawableId, null)
        // attachToRoot is false, so the returned root is not yet added to container and the caller
        // must add it.
        val itemBinding = AppSettingsMenuItemBinding.inflate(context.layoutInflater, container, false)
        // Non-clickable rows get no background, so they show no press animation.
        itemBinding.root.background = if (menuItemData.isClickable) ContextCompat.getDrawable(context, R.drawable.bg_anim) else null
        itemBinding.root.isClickable = menuItemData.isClickable
        itemBinding.image.setImageDrawable(drawable)
        itemBinding.title.text = menuItemData.title
        itemBinding.description.showIfNotEmpty(menuItemData.description)
        itemBinding.sticker.visibility = if (menuItemData.showNotificationSticker) View.VISIBLE else View.GONE
        // A hidden divider uses INVISIBLE rather than GONE, so the row keeps the same height with
        // or without it.
        itemBinding.divider.visibility = if (menuItemData.isBottomDividerVisible) View.VISIBLE else View.INVISIBLE

        // Для ссылки
        if (menuItemData.toggleState == null) {
            itemBinding.root.onClick { menuItemData.action() }
            itemBinding.toggle.gone()

            // Для переключателя
        } else {
            // Removing any existing listener before setting isChecked keeps the initial state from
            // triggering action, since the new listener is attached only afterward.
            itemBinding.toggle.setOnCheckedChangeListener(null)
            itemBinding.toggle.isChecked = menuItemData.toggleState == true
            // Both checked-state arguments are ignored, so action gets no information about the
            // new toggle value.
            itemBinding.toggle.onCheckedChange { _, _ -> menuItemData.action() }
            itemBinding.toggle.show()
        }

        return itemBinding.root
    }
}
