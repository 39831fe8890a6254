/*
 * Binds one product card from a ProductInfo and sends taps on it to ProductTypeActions. onBind
 * fills, in order, the image and title, the balance area, the status badge, the caption, the
 * payment-logo group, the background colour and the sticker. It then sets the click handlers.
 * While money is loading, the balance area shows a shimmer; otherwise it gets one inflated balance
 * line per money entry. Because holders are recycled, most branches set both the shown and the
 * hidden state, so nothing carries over from the previous item. The class is open so subclasses
 * can call super.onBind and then adjust the views it filled.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products

import android.content.res.ColorStateList
import android.util.Size
import android.view.LayoutInflater
import android.widget.ImageView
import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.databinding.CardItemBinding
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.presenter.ProductTypeActions
import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.setAmountAutoInt
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.getLocationOnScreen
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

open class ProductItemViewHolder(
    binding: CardItemBinding,
    private val productActions: ProductTypeActions
) :
    BaseViewHolder<CardItemBinding, ProductInfo>(binding) {

    /**
     * Fills the badge from a StatusProductUI: the title goes in cardStatus, and its background and
     * text style come from status.color. The additional text and its style come from
     * additionalColor.
     */
    private fun setStatus(binding: CardItemBinding, status: StatusProductUI) {
        binding.cardStatus.setTextWithVisibilityGone(
            textData = status.title,
        )
        binding.cardStatus.setBackgroundResource(status.color.roundedBackground)
        binding.cardStatus.setTextAppearance(status.color.textStyle)
        // The tint is applied only when statusColor is set; otherwise the tint from an earlier
        // bind is cleared on this recycled view.
        binding.cardStatus.backgroundTintList = status.statusColor?.let {
            ColorStateList.valueOf(it)
        }

        binding.cardStatusAddition.setTextWithVisibilityGone(
            textData = status.additionalText,
        )
        binding.cardStatusAddition.setTextAppearance(status.additionalColor.textAdditionalStyle)
    }

    override fun onBind(item: ProductInfo) = with(binding) {
        // An ImageModel goes through setImageCard with its inner image; any other ImageData goes
        // through setImageData with a null second argument.
        if (item.image is ImageData.ImageModel)
            cardImage.setImageCard((item.image as ImageData.ImageModel).image)
        else cardImage.setImageData(item.image, null)
        cardImage.alpha = item.alpha
        cardName.setText(item.title)

        // While loading, the old balance lines are hidden but not removed, and no new lines are
        // inflated.
        if (item.isShowLoadingMoney) {
            listBalance.goneInstant()
            shimmerBalance.startShimmerVisible()
        } else {
            // Clears lines left by an earlier bind; without this, rebinding a 2-entry holder with
            // a 1-entry item would show 3 lines.
            listBalance.removeAllViews()
            listBalance.showInstant()
            shimmerBalance.stopShimmerGone()

            item.money.forEach {
                // Inflates a separate line for each money entry, with no parent, and each line
                // gets the same isHideMoney flag.
                val balanceSubId = BalanceLineLayoutBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
                balanceSubId.setAmountAutoInt(it, item.isHideMoney)
                listBalance.addView(
                    balanceSubId.root
                )
            }
        }
        when {
            // An arrested product always shows the arrested title, whatever item.status holds; the
            // StatusProductUI is built with only its title set.
            item.isArrested -> {
                setStatus(
                    this,
                    StatusProductUI(
                        title = TextData.set(R.string.product_status_arrested)
                    )
                )
                cardStatusLayout.showInstant()
            }
            else -> {
                // The badge is shown only when status is non-null and its isEmpty() is false; in
                // every other case the whole status layout is hidden.
                if (item.status.isNotNull() && item.status?.isEmpty() == false) {
                    setStatus(
                        this,
                        item.status!!
                    )
                    cardStatusLayout.showInstant()
                } else {
                    cardStatusLayout.goneInstant()
                }
            }
        }

        cardType.setTextWithVisibilityGone(item.caption)


        // cardPayFirst is hidden in the else branch, but it is left as it was when the logo is
        // shown.
        if (item.isShowSbpLogo) {
            cardGroupPayment.showInstant()
            cardPaySecond.showInstant()
        } else {
            cardGroupPayment.goneInstant()
            cardPaySecond.goneInstant()
            cardPayFirst.goneInstant()
        }

        // Both branches set a colour, so the green tint from an earlier item does not stay on a
        // recycled view.
        constraintLayout.setBackgroundColor(
            if (item.isBackgroundGreenColor)
                binding.root.context.getAttributeColor(R.attr.colorAccentTranslucent)
            else
                binding.root.context.getColor(android.R.color.transparent)

        )

        circleSticker.showIf(item.isRedSticker)

        // The listeners are replaced on each bind, so they always report the item most recently
        // bound.
        binding.productLayout.setOnClickListener {
            productActions.clickProduct(item)
        }

        binding.productLayout.setOnLongClickListener { v ->
            // Anchor the popup to the card image when present, otherwise to the whole item
            val view = v.findViewById<ImageView?>(R.id.card_image) ?: v
            productActions.longClickProduct(
                item,
                getLocationOnScreen(view),
                Size(view.width, view.height)
            )
            // Returning true consumes the long press.
            return@setOnLongClickListener true
        }
        installmentString.goneInstant()
    }
}
