/*
 * Draws a payment menu item's 40-pixel icon inside a circle: a fixed drawable, text, a server
 * image or an image from a URI, with an optional marker badge and outline. showIcon is the single
 * entry point and runs its steps in order: cancel any pending load, reset the views, then draw the
 * marker, the outline and the icon. The icon step branches on the runtime type of the item's
 * iconData. Remote images go through Glide into one CustomTarget kept in the target field. When a
 * load fails, that target falls back to drawing the item's static icon.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.menuiconview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.layoutInflater
import ru.melsarel.brs2.commons.functions.setTintColor
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.databinding.PaymentsMenuItemImage40Binding
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.FixedImageIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.FullImageServerIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.ImageWithBackgroundServerIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.ServerIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.StaticIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.TextIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.UriIconData

/**
 * Each showIcon call overwrites the default colours, itemTag and target, so the view shows one
 * item at a time.
 */
class PaymentMenuItemImage40View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout straight to this FrameLayout.
     */
    private val binding = PaymentsMenuItemImage40Binding.inflate(
        context.layoutInflater,
        this,
        true
    )

    private val whiteColor by lazy { ContextCompat.getColor(context, R.color.white) }

    /**
     * Both are set on each showIcon call; a null value means no tinted background circle or no
     * foreground tint is applied.
     */
    private var defaultBackgroundColor: Int? = null
    private var defaultForegroundColor: Int? = null

    /**
     * Computed on every read rather than stored, and the !! makes a missing
     * R.drawable.circle_grey_2 throw here.
     */
    private val defaultBackgroundDrawable get() = AppCompatResources.getDrawable(context, R.drawable.circle_grey_2)!!

    /**
     * Only one pending Glide request is tracked, so each new load replaces it and clear() can
     * cancel it.
     */
    private var target: CustomTarget<Drawable>? = null
    private val dip2 = context.dip(2)

    private val logger = LoggerFactory.createLogger(5, "ICON_VIEW")

    /**
     * Resolved on first use and requires the application context to be a BrsMobileApp, otherwise
     * the cast throws.
     */
    private val imageUrlBuilder: ImageUrlBuilder by lazy {
        val application = context.applicationContext as BrsMobileApp
        val appComponent = application.appComponent
        appComponent.imageUrlBuilder
    }

    private var itemTag: String = "(null)"

    private val appProperties: AppProperties by lazy {
        val application = context.applicationContext as BrsMobileApp
        application.appProperties
    }

    fun showIcon(
        requestManager: RequestManager,
        menuItemInfo: BaseMenuItemInfo,
        defaultBackgroundColor: Int?,
        defaultForegroundColor: Int?,
    ) {
        val caption = menuItemInfo.caption
        itemTag = "$caption: @${Integer.toHexString(this.hashCode())}"

        val iconData = menuItemInfo.iconData
        val iconDataTypName = iconData::class.java.simpleName
        logger.d("showIcon: $itemTag, iconData: $iconDataTypName")

        this.defaultBackgroundColor = defaultBackgroundColor
        this.defaultForegroundColor = defaultForegroundColor

        // Clearing first cancels a request started by an earlier bind, so a late result cannot
        // overwrite the icon being drawn now.
        clear(requestManager, "showIcon")
        resetView()
        showMarker(menuItemInfo)
        showOutline(menuItemInfo)
        showMenuItemIcon(requestManager, menuItemInfo)
    }

    /**
     * Can also be called from outside with a caller label in origin, which is used only for
     * logging; calling it when no target is held does nothing.
     */
    fun clear(
        requestManager: RequestManager,
        origin: String,
    ) {
        logger.d("clear: $itemTag from: $origin")

        target?.let {
            requestManager.clear(it)
        }
        target = null
    }

    private fun resetView() {
        logger.d("resetView: $itemTag")

        // Undoes a colour filter left by a previous item before the grey circle is restored.
        binding.backgroundImage.clearColorFilter()
        binding.backgroundImage.setImageDrawable(defaultBackgroundDrawable)

        binding.smallImage.invisible()

        binding.centerText.text = ""
    }

    private fun showMarker(menuItemInfo: BaseMenuItemInfo) {
        // A non-null markerIconId is a drawable resource id, shown over its own background badge.
        when (val markerIconId = menuItemInfo.iconData.markerIconId) {
            null -> {
                binding.markerBackgroundImage.invisible()
                binding.markerImage.invisible()
            }

            else -> {
                val drawable = AppCompatResources.getDrawable(context, markerIconId)
                binding.markerImage.setImageDrawable(drawable)

                binding.markerImage.show()
                binding.markerBackgroundImage.show()
            }
        }
    }

    private fun showOutline(menuItemInfo: BaseMenuItemInfo) {
        binding.activeStrokeImage.showIf(menuItemInfo.iconData.isOutlineVisible)
    }

    private fun showMenuItemIcon(
        manager: RequestManager,
        info: BaseMenuItemInfo,
    ) {
        // Icon types not matched here are only logged with a warning, leaving the view in its
        // reset state.
        when (val iconData = info.iconData) {
            is StaticIconData -> showStaticIconData(iconData)
            is ServerIconData -> showServerIconData(manager, iconData)
            is UriIconData -> showUriIcon(manager, iconData)
            else -> logger.w("Неизвестный тип иконки: ${iconData::class.java}")
        }
    }

    private fun showStaticIconData(iconData: StaticIconData) {
        when (iconData) {
            is FixedImageIconData -> showFixedImageIcon(iconData)
            is TextIconData -> showTextIcon(iconData)
            else -> logger.w("Неизвестный тип иконки: ${iconData::class.java}")
        }
    }

    /**
     * Returns the foreground colour that was applied, or null when the icon keeps its own colours.
     */
    private fun showFixedImageIcon(iconData: FixedImageIconData): Int? {
        logger.d("showFixedImageIcon $itemTag")

        showBackgroundInColor(defaultBackgroundColor)

        binding.smallImage.show(iconData.iconId)

        val foregroundColor = defaultForegroundColor
        if (foregroundColor != null) {
            binding.smallImage.setColorFilter(foregroundColor)
        }
        return foregroundColor
    }

    private fun showTextIcon(iconData: TextIconData) {
        logger.d("showTextIcon $itemTag")
        showBackgroundInColor(defaultBackgroundColor)

        binding.centerText.showIfNotEmpty(iconData.text)
        // Text falls back to white when no foreground colour was given.
        binding.centerText.setTextColor(defaultForegroundColor ?: whiteColor)
    }

    /**
     * For a null colour the circle and the layout background are removed and elevation is set to
     * 0. For a colour, the grey circle is tinted with it and the layout is raised by 2 dp.
     */
    private fun showBackgroundInColor(backgroundColor: Int?) {
        when (backgroundColor) {
            null -> {
                binding.backgroundImage.invisible()
                binding.backgroundImage.clearColorFilter()

                binding.imageLayout.setBackgroundResource(0)
                ViewCompat.setElevation(binding.imageLayout, 0f)
            }

            else -> {
                // A drawable is set again before tinting because resetView or a fallback may have
                // changed the image.
                binding.backgroundImage.setImageDrawable(defaultBackgroundDrawable)
                binding.backgroundImage.setTintColor(backgroundColor)
                binding.backgroundImage.show()

                binding.imageLayout.backgroundDrawable = defaultBackgroundDrawable
                ViewCompat.setElevation(binding.imageLayout, dip2.toFloat())
            }
        }
    }

    private fun showServerIconData(
        manager: RequestManager,
        iconData: ServerIconData,
    ) {
        when (iconData) {
            is FullImageServerIconData -> showFullImageServerIcon(manager, iconData)

            is ImageWithBackgroundServerIconData -> showImageWithBackgroundServerIcon(manager, iconData)

            else -> logger.w("Неизвестный тип иконки: ${iconData::class.java}")
        }
    }

    private fun showFullImageServerIcon(
        manager: RequestManager,
        iconData: FullImageServerIconData,
    ) {
        logger.d("showFullImageServerIcon: $itemTag")

        // The server image replaces the grey circle in the background view itself, with no tinted
        // background and no foreground tint.
        loadIcon(manager, binding.backgroundImage, iconData.logo, iconData.fallbackIcon)
    }

    private fun showImageWithBackgroundServerIcon(
        manager: RequestManager,
        iconData: ImageWithBackgroundServerIconData,
    ) {
        logger.d("showImageWithBackgroundServerIcon: $itemTag")

        showBackgroundInColor(defaultBackgroundColor)

        // Clears the previous item's glyph before the load starts. The colour filter set next is
        // kept, so the loaded image is tinted with the foreground colour or white.
        binding.smallImage.setImageDrawable(null)
        binding.smallImage.setColorFilter(defaultForegroundColor ?: whiteColor)

        loadIcon(manager, binding.smallImage, iconData.iconName, iconData.fallbackIcon)
    }

    private fun showUriIcon(
        manager: RequestManager,
        iconData: UriIconData,
    ) {
        logger.d("showImageWithBackgroundServerIcon: $itemTag")
        // A URI is loaded directly without the icon URL builder and is cropped to a circle, with
        // the same fallback handling as server icons.
        val target = createTarget(binding.backgroundImage, iconData.fallbackIcon)
        this.target = target

        manager.asDrawable()
            .load(iconData.uri)
            .circleCrop()
            .into(target)
    }

    private fun loadIcon(
        manager: RequestManager,
        view: ImageView,
        logo: String?,
        fallbackIcon: StaticIconData?,
    ) {
        val target = createTarget(view, fallbackIcon)
        this.target = target

        manager
            .asDrawable()
            .load(
                imageUrlBuilder.buildIconUrl(logo, appProperties.DEFAULT_SMALL_ICON_LOAD_SIZE_PX)
            )
            .into(target)
    }

    /**
     * Callbacks refer to the imageView passed in, but the fallback draws through
     * showStaticIconData into the small image or the centre text, whichever target view was used.
     */
    private fun createTarget(
        imageView: ImageView,
        fallbackIconData: StaticIconData?,
    ): CustomTarget<Drawable> = object : CustomTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?,
        ) {
            logger.d("onResourceReady: $itemTag")

            // Makes the view visible with the loaded drawable.
            imageView.show(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            logger.d("onLoadCleared: $itemTag")

            // Glide calls this when the request is cleared, for example from clear(), and the view
            // must stop holding the released resource.
            imageView.setImageDrawable(null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            logger.d("onLoadFailed: $itemTag")

            // Fall back to the static icon when the remote image can't be loaded
            when (fallbackIconData) {
                // Without fallback data the failed view is simply left empty.
                null -> imageView.setImageDrawable(null)
                else -> showStaticIconData(fallbackIconData)
            }
        }
    }

    companion object
}
