/*
 * Draws a bank product's card picture inside a frame with a fixed width-to-height ratio. The
 * picture is either an icon loaded from the server with Glide, or a local card built from a logo
 * resource over a colour-tinted background. showImage derives an alpha from the product status,
 * bundles it with a fallback drawable into Params, and picks the server or static path from the
 * product type. XML attributes can preset the background colour, the favourite mark and the logo
 * at inflation. onMeasure sets the height to the width divided by 1.6, and onLayout re-centres the
 * logo at two thirds of that height.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductStatus
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.IBankProductShortInfo
import ru.melsarel.brs2.commons.modules.core.config.glide.GlideApp
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.databinding.BankproductImageBinding
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductUiHelper

class BankProductImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val logger = LoggerFactory.bankProductsLogger()

    init {
        View.inflate(context, R.layout.bankproduct_image, this)
    }

    /**
     * Property initializers and init blocks run in declaration order, so the layout is inflated
     * above before bind looks up its children here.
     */
    private var binding: BankproductImageBinding = BankproductImageBinding.bind(this)
        /**
         * Sets the initial state: logo, background and favourite mark hidden, card image shown.
         * Attributes are parsed last because they change those same children through binding.
         */
        init {
            binding.logo.invisible()
            binding.backgroundImage.invisible()
            binding.favouriteCardMark.invisible()

            binding.cardImage.show()
            parseAttributes(attrs)
        }

    fun showImage(
        bankProduct: IBankProductShortInfo,
        withStatusLabel: Boolean = false,
        applyAlpha: Boolean = true
    ) {
        // With applyAlpha false the card is drawn fully opaque, whatever its status.
        val alpha = if (applyAlpha) BankProductUiHelper.getBankProductCardViewAlpha(bankProduct.status)
        else 1.0f
        showImage(createParams(bankProduct, alpha))

        // The label is hidden otherwise, so a reused view drops a label shown for a previous
        // product.
        if (isStatusLabelVisible(bankProduct, withStatusLabel)) {
            binding.productStatusLabel.show(bankProduct.status?.statusShortTitle)
        } else {
            binding.productStatusLabel.invisible()
        }
    }

    /**
     * A null status also differs from ACTIVE, so it passes this check and the label is shown with
     * a null title.
     */
    private fun isStatusLabelVisible(bankProduct: IBankProductShortInfo, withStatusLabel: Boolean) =
        withStatusLabel && bankProduct.status != BankProductStatus.ACTIVE && bankProduct.ist(BankProductType.CARD)

    private fun showImage(params: Params) {
        binding.favouriteCardMark.showIf {
            params.bankProduct.isFavCard
        }

        // A null productType, or one that is not a server icon, takes the static path.
        if (params.bankProduct.productType?.isServerIcon() == true) {
            showServerImage(params)
        } else {
            showStaticImage(params)
        }
    }

    /**
     * Each part is applied only when its value is non-null. A missing logo or colour leaves
     * whatever an earlier call or the attributes set on the view.
     */
    private fun showStaticImage(params: Params) {
        BankProductUiHelper.getLogoId(params.bankProduct)?.let {
            binding.logo.show(it)
        }
        params.bankProduct.backgroundColor?.let {
            showBackgroundImageWithColor(it, params.alpha)
        }
    }

    private fun showServerImage(params: Params) {
        // With no icon URL, the card shows the fallback resource if there is one. Otherwise the
        // card image is left as it was.
        if (params.bankProduct.icon == null) {
            if (params.fallbackImageId != null) {
                binding.cardImage.setImageResource(params.fallbackImageId)
                binding.cardImage.alpha = params.alpha
            }
            return
        }

        // The icon is requested at 150dp converted to pixels, independent of the measured width.
        loadServerImage(params, context.dip(150))
    }

    private fun loadServerImage(params: Params, width: Int) {
        val appComponent = (context.applicationContext as BrsMobileApp).appComponent

        // The icon is known to be non-null here, so the empty-string default only satisfies the
        // nullable type.
        val iconUrl = buildIconUrl(appComponent.appProperties().SERVER_BASE_URL, params.bankProduct.icon ?: "", width)
        GlideApp.with(this)
            .asDrawable()
            .load(iconUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding.cardImage.show(resource)
                    binding.cardImage.alpha = params.alpha
                }

                // Glide calls this when it releases the loaded drawable. The image is dropped so
                // the view does not keep showing a resource Glide may reuse.
                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.cardImage.setImageDrawable(null)
                    binding.cardImage.alpha = params.alpha
                }

                // Without a fallback id, a failed load leaves the previous image in place.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (params.fallbackImageId != null) {
                        binding.cardImage.setImageResource(params.fallbackImageId)
                        binding.cardImage.alpha = params.alpha
                    }
                }
            })
    }

    private fun parseAttributes(attrs: AttributeSet?) {
        var a: TypedArray? = null
        try {
            // A colour or resource id of 0 is read as "not set", so a fully transparent colour
            // cannot be configured here. The TypedArray is recycled in finally even if reading
            // throws.
            a = context.obtainStyledAttributes(attrs, R.styleable.BankProductImageView)
            a.getColor(R.styleable.BankProductImageView_backgroundColor, 0)
                .takeIf { it != 0 }
                ?.let { showBackgroundImageWithColor(it, 1.0f) }
            setFavouriteMarkVisible(
                a.getBoolean(R.styleable.BankProductImageView_showFavMark, false)
            )
            a.getResourceId(R.styleable.BankProductImageView_bankProductLogo, 0)
                .takeIf { it != 0 }
                ?.let { setBankProductLogo(it) }
        } finally {
            a?.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        // AT_MOST and UNSPECIFIED both fall back to 80dp. For example, an exact width of 320px
        // gives a height of 200px.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            viewWidth = context.dip(80)
        }

        // The card keeps a fixed width-to-height ratio of 1.6
        val viewHeight =
            (viewWidth / 1.6).toInt()

        val imageWidthSpec = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY)
        val imageHeightSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY)
        binding.cardImage.measure(imageWidthSpec, imageHeightSpec)
        binding.backgroundImage.measure(imageWidthSpec, imageHeightSpec)

        // Logo and favourite mark take their natural size. The status label gets the full width
        // and free height. onLayout later places the logo by its own size, ignoring this
        // measurement.
        binding.logo.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        binding.favouriteCardMark.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        binding.productStatusLabel.measure(
            MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        setMeasuredDimension(viewWidth, viewHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // FrameLayout first positions every child from its measured size; only the logo is then
        // moved. For a 320x200 view, logoSize is 133, giving bounds 94, 34, 227, 167.
        super.onLayout(changed, left, top, right, bottom)
        val height = bottom - top
        val width = right - left

        binding.logo.let {
            val logoSize = height * 2 / 3
            it.layout(
                width / 2 - logoSize / 2,
                height / 2 - logoSize / 2,
                width / 2 - logoSize / 2 + logoSize,
                height / 2 - logoSize / 2 + logoSize
            )
        }
    }

    private fun showBackgroundImageWithColor(@ColorInt color: Int, alpha: Float) {
        // SCREEN blending lightens the background drawable toward the given colour. The card image
        // is hidden so the tinted background shows instead.
        binding.backgroundImage.setColorFilter(color, PorterDuff.Mode.SCREEN)
        binding.backgroundImage.show()
        binding.backgroundImage.alpha = alpha
        binding.cardImage.invisible()
    }

    fun setFavouriteMarkVisible(visible: Boolean) {
        binding.favouriteCardMark.showIf(visible)
    }

    private fun setBankProductLogo(@DrawableRes logo: Int) {
        binding.logo.setImageResource(logo)
    }

    /**
     * fallbackImageId may be null, and then the server path has no image to fall back on.
     */
    data class Params(
        val bankProduct: IBankProductShortInfo,
        @DrawableRes val fallbackImageId: Int?,
        val alpha: Float
    )

    companion object {

        /**
         * The fallback comes from getDefaultIconId, so every caller of showImage gets the same
         * fallback rule.
         */
        fun createParams(
            bankProduct: IBankProductShortInfo,
            alpha: Float
        ) = Params(bankProduct, BankProductUiHelper.getDefaultIconId(bankProduct), alpha)

    }
}
