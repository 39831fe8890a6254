/*
 * Draws the round icon of one payment menu item, with an optional marker badge and outline ring.
 * showIcon stores the caller's default colors, cancels any pending image load, resets the child
 * views and then picks a drawing path from the icon data type. Static icons (a fixed drawable or
 * text) are drawn at once over a tinted circle. Server and URI icons are loaded through Glide into
 * a CustomTarget that shows the result or, on failure, draws the fallback static icon. Only one
 * target is tracked at a time, so clear must run before the view is reused, which showIcon does
 * itself.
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
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.databinding.PaymentsMenuItemImageBinding
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.FixedImageIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.FullImageServerIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.ImageWithBackgroundServerIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.ServerIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.StaticIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.TextIconData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.UriIconData
import com.bumptech.glide.RequestManager

class PaymentMenuItemImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Two dp converted to pixels once; used as the elevation whenever a background color is drawn.
     */
    private val dip2 = dip(2)

    private val binding: PaymentsMenuItemImageBinding

    private val logger: Logger = LoggerFactory.createLogger(5, "ICON_VIEW")

    /**
     * Both colors are replaced on every showIcon call. A null foreground falls back to white for
     * text and server icons but leaves fixed drawables untinted; a null background hides the
     * circle.
     */
    private var defaultForegroundColor: Int? = null
    private var defaultBackgroundColor: Int? = null

    /**
     * Resolved on first use; the application object must be BrsMobileApp, or the cast throws.
     */
    private val imageUrlBuilder: ImageUrlBuilder by lazy {
        val context = context.applicationContext as BrsMobileApp
        context.appComponent.imageUrlBuilder
    }

    private val appProperties: AppProperties by lazy {
        val context = context.applicationContext as BrsMobileApp
        context.appProperties
    }

    /**
     * Fetched anew on each access; the !! throws if the resource cannot be loaded.
     */
    private val defaultBackgroundDrawable: Drawable
        get() = AppCompatResources.getDrawable(context, R.drawable.payment_menu_background_circle)!!

    /**
     * The single pending Glide request; each load overwrites it and clear cancels it and sets it
     * to null.
     */
    private var target: CustomTarget<Drawable>? = null

    private var itemTag = "(null)"

    private val whiteColor by lazy { ContextCompat.getColor(context, R.color.white) }

    init {
        binding = PaymentsMenuItemImageBinding.inflate(context.layoutInflater, this, true)
    }

    fun showIcon(
        requestManager: RequestManager,
        menuItemInfo: BaseMenuItemInfo,
        defaultBackgroundColor: Int?,
        defaultForegroundColor: Int?
    ) = with(binding) {
        itemTag = "${menuItemInfo.caption}: @${Integer.toHexString(this@PaymentMenuItemImageView.hashCode())}"
        logger.d("showIcon: $itemTag, iconData: ${menuItemInfo.iconData.javaClass.simpleName}")

        this@PaymentMenuItemImageView.defaultBackgroundColor = defaultBackgroundColor
        this@PaymentMenuItemImageView.defaultForegroundColor = defaultForegroundColor

        // Must come before resetView: clearing the target calls onLoadCleared, which empties its
        // image view and would otherwise wipe the freshly set default circle. It also stops a late
        // result from the previous item landing in this view.
        clear(requestManager, "showIcon")

        resetView()
        showMarker(menuItemInfo)
        showOutline(menuItemInfo)
        showMenuItemIcon(requestManager, menuItemInfo)
    }

    /**
     * Does nothing but log when no load is pending; origin is used only in the log line.
     */
    fun clear(requestManager: RequestManager, origin: String) {
        logger.d("clear: $itemTag from: $origin")
        target?.let {
            requestManager.clear(it)
        }
        target = null
    }

    /**
     * Restores the baseline every path starts from: default circle with no filter, small image
     * hidden, text empty.
     */
    private fun PaymentsMenuItemImageBinding.resetView() {
        logger.d("resetView: $itemTag")
        backgroundImage.clearColorFilter()
        backgroundImage.setImageDrawable(defaultBackgroundDrawable)
        smallImage.clearColorFilter()
        smallImage.invisible()
        centerText.text = ""
    }

    /**
     * The marker image and its background are always shown or hidden together.
     */
    private fun showMarker(info: BaseMenuItemInfo) = with(binding) {
        val markerIconId = info.iconData.markerIconId
        if (markerIconId == null) {
            markerBackgroundImage.invisible()
            markerImage.invisible()
        } else {
            markerImage.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    markerIconId
                )
            )
            markerImage.show()
            markerBackgroundImage.show()
        }
    }

    private fun showOutline(info: BaseMenuItemInfo) = with(binding) {
        activeStrokeImage.showIf(info.iconData.isOutlineVisible)
    }

    /**
     * Unknown icon types are only logged and keep the reset state.
     */
    private fun showMenuItemIcon(manager: RequestManager, info: BaseMenuItemInfo) {
        val iconData = info.iconData

        when (iconData) {
            is StaticIconData -> {
                showStaticIconData(iconData)
            }
            is ServerIconData -> {
                showServerIconData(manager, iconData)
            }
            is UriIconData -> {
                showUriIcon(manager, iconData)
            }
            else -> logger.w("Неизвестный тип иконки: ${iconData.javaClass}")
        }
    }

    private fun showStaticIconData(data: StaticIconData) {
        when (data) {
            is FixedImageIconData -> {
                showFixedImageIcon(data)
            }
            is TextIconData -> {
                showTextIcon(data)
            }
            else -> logger.w("Неизвестный тип иконки: ${data.javaClass}")
        }
    }

    /**
     * Drawn synchronously, with no Glide request involved.
     */
    private fun showFixedImageIcon(data: FixedImageIconData) = with(binding) {
        logger.d("showFixedImageIcon $itemTag")

        showBackgroundInColor(defaultBackgroundColor)

        smallImage.show(data.iconId)

        // resetView already cleared any earlier filter, so without a foreground color the drawable
        // keeps its own colors.
        defaultForegroundColor?.let {
            smallImage.setColorFilter(it)
        }
    }

    private fun showTextIcon(data: TextIconData) = with(binding) {
        logger.d("showTextIcon $itemTag")

        showBackgroundInColor(defaultBackgroundColor)

        // Empty text leaves the label unshown, so only the colored circle is visible.
        centerText.showIfNotEmpty(data.text)

        centerText.setTextColor(defaultForegroundColor ?: whiteColor)
    }

    /**
     * Null hides the circle, removes the layout background and drops elevation to zero. Otherwise
     * the circle is tinted and shown, and imageLayout gets a circle background as well, so its
     * default outline, and thus the 2 dp shadow, is round.
     */
    private fun showBackgroundInColor(color: Int?) = with(binding) {
        if (color == null) {
            backgroundImage.invisible()
            backgroundImage.clearColorFilter()
            imageLayout.setBackgroundResource(0)
            ViewCompat.setElevation(imageLayout, 0f)
        } else {
            backgroundImage.setImageDrawable(defaultBackgroundDrawable)
            backgroundImage.setTintColor(color)
            backgroundImage.show()
            imageLayout.backgroundDrawable = defaultBackgroundDrawable
            ViewCompat.setElevation(imageLayout, dip2.toFloat())
        }
    }

    private fun showServerIconData(manager: RequestManager, data: ServerIconData) {
        when (data) {
            is FullImageServerIconData -> {
                showFullImageServerIcon(manager, data)
            }
            is ImageWithBackgroundServerIconData -> {
                showImageWithBackgroundServerIcon(manager, data)
            }
            else -> logger.w("Неизвестный тип иконки: ${data.javaClass}")
        }
    }

    private fun showFullImageServerIcon(
        manager: RequestManager,
        data: FullImageServerIconData
    ) {
        logger.d("showFullImageServerIcon: $itemTag")
        // The loaded logo replaces the default circle in backgroundImage and is not tinted.
        loadIcon(manager, binding.backgroundImage, data.logo, data.fallbackIcon)
    }

    private fun showImageWithBackgroundServerIcon(
        manager: RequestManager,
        data: ImageWithBackgroundServerIconData
    ) {
        logger.d("showImageWithBackgroundServerIcon: $itemTag")

        showBackgroundInColor(defaultBackgroundColor)

        // Clears the previous item's drawable so it is not shown while the new one loads.
        binding.smallImage.setImageDrawable(null)

        // Set before loading, so the downloaded icon arrives already tinted.
        binding.smallImage.setColorFilter(defaultForegroundColor ?: whiteColor)

        loadIcon(manager, binding.smallImage, data.iconName, data.fallbackIcon)
    }

    private fun showUriIcon(manager: RequestManager, data: UriIconData) {
        logger.d("showImageWithBackgroundServerIcon: $itemTag")

        // The URI is passed to Glide as is, not through imageUrlBuilder, and cropped to a circle
        // into backgroundImage.
        val target = createTarget(binding.backgroundImage, data.fallbackIcon)
        this.target = target
        manager.asDrawable()
            .load(data.uri)
            .circleCrop()
            .into(target)
    }

    private fun loadIcon(
        manager: RequestManager,
        imageView: ImageView,
        url: String?,
        fallbackIconData: StaticIconData?
    ) {
        // Stored before the request starts, so clear can cancel it even while it is still running.
        val target = createTarget(imageView, fallbackIconData)
        this.target = target
        val iconSize = appProperties.DEFAULT_SMALL_ICON_LOAD_SIZE_PX
        // The URL is built from the icon name and the configured small icon size in pixels; a null
        // name is passed through to the builder.
        val iconUrl = imageUrlBuilder.buildIconUrl(url, iconSize)
        manager.asDrawable()
            .load(iconUrl)
            .into(target)
    }

    private fun createTarget(
        imageView: ImageView,
        fallbackIconData: StaticIconData?
    ): CustomTarget<Drawable> {
        return object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                logger.d("onResourceReady: $itemTag")
                // Runs on the main thread after Glide finishes decoding.
                imageView.show(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                logger.d("onLoadCleared: $itemTag")
                // Called when the request is cleared; drops the drawable so the view holds no
                // resource Glide may recycle.
                imageView.setImageDrawable(null)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                logger.d("onLoadFailed: $itemTag")
                if (fallbackIconData == null) {
                    imageView.setImageDrawable(null)
                } else {
                    // The fallback is drawn with the default colors stored at the last showIcon
                    // call. A text or fixed icon fallback also redraws the colored circle.
                    showStaticIconData(fallbackIconData)
                }
            }
        }
    }

    companion object
}
