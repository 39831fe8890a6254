/*
 * Shows one card-style payments menu item: it sets the caption, picks how to show the icon from
 * the item's icon data type, and reports clicks to the listener. A server icon is loaded by Glide
 * into a CustomTarget held in a field. Both a new bind and a recycle clear that target first,
 * which stops a slow load for an earlier item from drawing into this reused view. If the load
 * fails, a fixed resource icon is shown when the fallback is one.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.databinding.PaymentsMenuCardItemBinding
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.FixedImageIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.ImageWithBackgroundServerIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.StaticIconData
import ru.melsarel.brs2.mobbank.utils.onSingleClick

class CardItemsHolder(
    requestManager: RequestManager,
    category: MenuDataCategory,
    listener: PaymentsMenuListener,
    logger: Logger,
    val binding: PaymentsMenuCardItemBinding
) : MenuItemHolder(requestManager, category, listener, logger, binding.root) {

    /**
     * Holds the pending server-icon load, or null when there is none. Only showServerIcon sets it,
     * and clearTarget releases it.
     */
    private var target: CustomTarget<Drawable>? = null

    /**
     * Taken from the application component on first use, which happens only when a server icon is
     * shown. The application context must be a BrsMobileApp, or the cast throws.
     */
    private val imageUrlBuilder: ImageUrlBuilder by lazy {
        (view.context.applicationContext as BrsMobileApp).appComponent.imageUrlBuilder
    }

    override fun doBind(menuItemInfo: BaseMenuItemInfo) {
        // Cancel any load started for the item this recycled holder showed before, so its result
        // cannot replace the new icon.
        clearTarget()
        showCaption(menuItemInfo)
        showIcon(menuItemInfo)

        // The handler is replaced on every bind, so a click always reports the item bound now, not
        // an earlier one.
        binding.cardView.onSingleClick {
            listener.onMenuItemSelected(category, menuItemInfo)
        }
    }

    override fun clear() {
        clearTarget()
    }

    private fun clearTarget() {
        // Clearing through the request manager cancels the load, and Glide then calls
        // onLoadCleared, which blanks the image.
        target?.let {
            requestManager.clear(it)
        }
        target = null
    }

    private fun showCaption(info: BaseMenuItemInfo) {
        binding.caption.text = info.caption
    }

    private fun showIcon(info: BaseMenuItemInfo) {
        val iconData = info.iconData
        // Fixed icons are set at once from a resource, and server icons load asynchronously. Any
        // other icon type leaves the image empty and logs a warning.
        when (iconData) {
            is FixedImageIconData -> {
                showFixedIcon(iconData)
            }
            is ImageWithBackgroundServerIconData -> {
                showServerIcon(iconData, iconData.fallbackIcon)
            }
            else -> {
                binding.imageView.setImageDrawable(null)
                logger.w("Unsupported icon type: ${iconData.javaClass.simpleName}")
            }
        }
    }

    private fun showFixedIcon(data: FixedImageIconData) {
        binding.imageView.setImageResource(data.iconId)
    }

    private fun showServerIcon(data: ImageWithBackgroundServerIconData, fallbackIconData: StaticIconData?) {
        // Blank the image first so the previous item's picture is not shown while the new one
        // loads.
        binding.imageView.setImageDrawable(null)

        val t = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding.imageView.setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                binding.imageView.setImageDrawable(null)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Only a FixedImageIconData fallback is drawn. A null fallback or any other
                // StaticIconData leaves the image empty.
                when (fallbackIconData) {
                    is FixedImageIconData-> showFixedIcon(fallbackIconData)
                    else -> binding.imageView.setImageDrawable(null)
                }

            }
        }
        // The target is stored before the load starts, so clearTarget can cancel it even if it
        // never finishes.
        target = t

        // Only the icon name is used to build the URL; the request loads it as a Drawable into the
        // stored target.
        val resourceUri = imageUrlBuilder.buildIconUrl(data.iconName)
        requestManager.asDrawable()
            .load(resourceUri)
            .into(t)
    }
}
