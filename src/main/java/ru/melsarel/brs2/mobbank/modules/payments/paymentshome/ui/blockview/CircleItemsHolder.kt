/*
 * Shows one circle-style payments menu item. It sets the caption, gets background and foreground
 * colors for the item from the palette, and hands icon loading to the itemImage view with the
 * shared RequestManager. Clicks report the category and the bound item to the listener, and clear
 * releases the image when the holder is recycled.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview

import com.bumptech.glide.RequestManager
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.databinding.PaymentsMenuItemBinding
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.utils.onSingleClick

class CircleItemsHolder(
    requestManager: RequestManager,
    category: MenuDataCategory,
    listener: PaymentsMenuListener,
    logger: Logger,
    private val binding: PaymentsMenuItemBinding,
    private val colorPalette: MenuItemsColorPalette
) : MenuItemHolder(requestManager, category, listener, logger, binding.root) {

    override fun doBind(menuItemInfo: BaseMenuItemInfo) {
        binding.caption.text = menuItemInfo.caption

        // Both colors are worked out per item and passed to showIcon as defaults.
        val bgColor = colorPalette.menuItemMainFragmentBackgroundColor(menuItemInfo)
        val fgColor = colorPalette.menuItemInMainFragmentForegroundColor(menuItemInfo)

        binding.itemImage.showIcon(
            requestManager,
            menuItemInfo,
            defaultBackgroundColor = bgColor,
            defaultForegroundColor = fgColor
        )

        // The click handler is set again on each bind, so it always refers to the current item.
        binding.rootPanel.onSingleClick {
            listener.onMenuItemSelected(category, menuItemInfo)
        }
    }

    override fun clear() {
        // Releases the itemImage request through the shared RequestManager when the adapter
        // recycles this holder.
        binding.itemImage.clear(requestManager, "viewHolder")
    }
}
