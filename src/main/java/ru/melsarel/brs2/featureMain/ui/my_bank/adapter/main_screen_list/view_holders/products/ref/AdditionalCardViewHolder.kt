/*
 * Binds a card product model into a list row for an additional card. It loads the card image,
 * shows either a shimmer placeholder or one inflated balance line per money entry, and picks a
 * status badge. It also toggles the payment logos, the background tint and a red sticker. Clicks
 * and long clicks go to ProductTypeActions with the bound item.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref

import android.util.Size
import android.view.LayoutInflater
import android.widget.ImageView
import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.databinding.ItemAdditionalCardBinding
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.presenter.ProductTypeActions
import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.getLocationOnScreen
import ru.melsarel.brs2.utils.setAmountAutoInt
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.isStringOrEmpty
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class AdditionalCardViewHolder(
    binding: ItemAdditionalCardBinding,
    private val productActions: ProductTypeActions
): BaseViewHolder<ItemAdditionalCardBinding, CardProductUIModel>(binding) {
    override fun onBind(item: CardProductUIModel): Unit = with(binding) {

        // ImageModel items go through setImageCard with their inner image; any other ImageData
        // variant goes through setImageData with null as the second argument.
        if(item.image is ImageData.ImageModel) {
            additionalCardImage.setImageCard(item.image.image)
        } else {
            additionalCardImage.setImageData(item.image, null)
        }

        additionalCardImage.alpha = item.alpha

        cardName.showInstant()
        cardName.setText(item.title)

        if(item.isShowLoadingMoney) {
            listBalance.goneInstant()
            shimmerBalance.startShimmerVisible()
        } else {
            // Old balance rows are cleared because the holder is reused; without this, rebinding
            // would append lines to those of the previous item. An item with two money entries
            // ends up with exactly two rows.
            listBalance.removeAllViews()
            listBalance.showInstant()

            shimmerBalance.stopShimmerGone()

            item.money.forEach { balance ->
                val binding = BalanceLineLayoutBinding.inflate(LayoutInflater.from(root.context)).apply {
                    // Each line gets the item's hide flag, so all lines of one item follow the
                    // same setting.
                    setAmountAutoInt(balance, item.isHideMoney)
                }

                listBalance.addView(binding.root)
            }
        }

        when {
            // Arrested wins over any status on the item, so an arrested card with a status shows
            // only the arrested label.
            item.isArrested -> {
                cardStatusLayout.setStatus(StatusProductUI(TextData.set(R.string.product_status_arrested)))
                cardStatusLayout.showInstant()
            }

            // The badge shows the item's status only when it is non-null and isEmpty() returns
            // false; otherwise the badge is hidden.
            item.status.isNotNull() && item.status?.isEmpty() == false -> {
                cardStatusLayout.setStatus(item.status!!)
                cardStatusLayout.showInstant()
            }

            else -> {
                cardStatusLayout.goneInstant()
            }
        }

        // This caption-only text is replaced by the combined text set at the end of onBind.
        cardType.setTextWithVisibilityGone(item.caption)

        if (item.isShowSbpLogo) {
            cardGroupPayment.showInstant()
            cardPaySecond.showInstant()
        } else {
            cardGroupPayment.goneInstant()
            cardPaySecond.goneInstant()
            cardPayFirst.goneInstant()
        }

        // Non-highlighted rows are set to transparent, so a recycled row does not keep an earlier
        // accent tint.
        constraintLayout.setBackgroundColor(
            if (item.isBackgroundGreenColor) root.context.getAttributeColor(R.attr.colorAccentTranslucent)
            else root.context.getColor(android.R.color.transparent),
        )

        circleSticker.showIf(item.isRedSticker)
        // Listeners are reassigned on every bind so they capture the current item rather than an
        // earlier one.
        productLayout.setOnClickListener {
            productActions.clickProduct(item)
        }

        productLayout.setOnLongClickListener { view ->
            val imageView = view.findViewById<ImageView?>(R.id.card_image)

            // Use the card image bounds when present, otherwise the whole clicked view
            val targetView = imageView ?: view
            productActions.longClickProduct(item, getLocationOnScreen(targetView), Size(targetView.width, targetView.height))
            // Returning true consumes the long press.
            true
        }

        cardNumber.goneInstant()
        // When the card type reads as blank, TextData.empty replaces the gap, so the result is
        // just the caption. Otherwise it is the card type, a gap, then the caption.
        cardType.setTextWithVisibilityGone(
            TextData.set(
                listOf(
                    item.cardType.orEmpty(),
                    if (item.cardType.isStringOrEmpty().isBlank()) TextData.empty else TextData.gap,
                    item.caption,
                )
            )
        )
    }
}
