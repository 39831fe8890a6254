/*
 * Binds one card product into a row of the main bank list. It sets the card image and then the
 * balance area, which shows either a loading shimmer or the amounts. Next it picks one status
 * banner by priority, sets the background and sticker, and wires click and long-click to the
 * product actions. Because view holders are reused, each branch sets visibility both ways, and
 * balance rows added on an earlier bind are removed before new ones are added. A long press
 * reports the card image's on-screen position and size along with the item.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref

import android.util.Size
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.children
import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.databinding.ItemCardBinding
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.presenter.ProductTypeActions
import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.getLocationOnScreen
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.setAmountAutoInt
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.isStringOrEmpty
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class CardViewHolder(
    binding: ItemCardBinding,
    private val productActions: ProductTypeActions,
) : BaseViewHolder<ItemCardBinding, CardProductUIModel>(binding) {

    override fun onBind(item: CardProductUIModel) {
        System.currentTimeMillis()
        with(binding) {
            // Only non-additional cards load the main image here; additional cards load their own
            // image further down.
            if (!item.isAdditionalCard) {
                if (item.image is ImageData.ImageModel) {
                    cardImage.setImageCard(item.image.image)
                } else {
                    cardImage.setImageData(item.image, null)
                }
            }
            cardImage.alpha = item.alpha
            cardName.setText(item.title)
            if (item.isShowLoadingMoney) {
                listBalance.goneInstant()
                shimmerBalance.startShimmerVisible()
            } else {
                shimmerBalance.stopShimmerGone()
                listBalance.showInstant()
                // Drop rows added by an earlier bind; only the fixed rows stay
                listBalance.children.toList().forEach { next ->
                    if (next.id != cardBalanceFirst.root.id && next.id != cardBalanceSecond.root.id && next.id != cardBalanceThird.root.id) {
                        listBalance.removeView(next)
                    }
                }
                // With more than three amounts, the fixed rows are hidden and one inflated row is
                // added per amount. For example, 4 amounts give 3 hidden fixed rows plus 4 new
                // rows. The cleanup above means only the fixed rows are present when they are
                // hidden.
                if (item.money.size > 3) {
                    // Hide the fixed balance rows
                    listBalance.children.forEach { it.goneInstant() }
                    item.money.forEach { money ->
                        listBalance.addView(BalanceLineLayoutBinding.inflate(
                            LayoutInflater.from(context)
                        ).apply { setAmountAutoInt(money, item.isHideMoney) }.root)
                    }
                } else {
                    // With three or fewer amounts, each fixed row is shown only if its index
                    // exists. For example, 2 amounts show the first and second rows and hide the
                    // third, and an empty list hides all three.
                    item.money.getOrNull(0)?.let {
                        cardBalanceFirst.root.showInstant()
                        cardBalanceFirst.setAmountAutoInt(it, item.isHideMoney)
                    } ?: cardBalanceFirst.root.goneInstant()
                    item.money.getOrNull(1)?.let {
                        cardBalanceSecond.root.showInstant()
                        cardBalanceSecond.setAmountAutoInt(it, item.isHideMoney)
                    } ?: cardBalanceSecond.root.goneInstant()
                    item.money.getOrNull(2)?.let {
                        cardBalanceThird.root.showInstant()
                        cardBalanceThird.setAmountAutoInt(it, item.isHideMoney)
                    } ?: cardBalanceThird.root.goneInstant()
                }
            }
            // Status priority: arrested wins, then a non-null, non-empty status, then the
            // cooling-off status. If none applies, the banner is hidden.
            if (item.isArrested) {
                cardStatusLayout.cardStatusLayout.setStatus(
                    StatusProductUI(TextData.set(R.string.product_status_arrested)),
                )
                cardStatusLayout.root.showInstant()
            } else if (item.status.isNotNull() && item.status?.isEmpty() == false) {
                cardStatusLayout.cardStatusLayout.setStatus(item.status)
                cardStatusLayout.root.showInstant()
            } else if (item.coolingOffPeriodStatus != null) {
                cardStatusLayout.cardStatusLayout.setStatus(item.coolingOffPeriodStatus)
                cardStatusLayout.root.showInstant()
            } else {
                cardStatusLayout.root.goneInstant()
            }
            if (item.isBackgroundGreenColor) {
                constraintLayout.setBackgroundResource(R.drawable.suggestion_backgound)
            } else if (constraintLayout.background != null) {
                constraintLayout.background = null
            }
            circleSticker.showIf(condition = item.isRedSticker)
            // Listeners are set again on every bind so the lambdas capture the current item rather
            // than one from a previous bind.
            productLayout.setOnClickListener {
                productActions.clickProduct(item)
            }
            // The size and position come from the card_image view when it is found inside the row,
            // otherwise from the whole row.
            productLayout.setOnLongClickListener { view ->
                val targetView = view.findViewById<ImageView>(R.id.card_image) ?: view
                productActions.longClickProduct(
                    item,
                    getLocationOnScreen(targetView),
                    Size(
                        targetView.width,
                        targetView.height
                    )
                )
                // Returning true marks the long press as handled, so the click listener is not
                // triggered after it.
                true
            }

            // Joins the card type, a gap and the caption. The gap becomes empty when the card type
            // is blank, so a blank type gives just the caption with no leading space.
            cardType.setTextWithVisibilityGone(
                TextData.set(
                    listOf(
                        item.cardType.orEmpty(),
                        if (item.cardType.isStringOrEmpty().isBlank())
                            TextData.empty else TextData.gap,
                        item.caption
                    )
                )
            )
            // Additional cards show the small image and the arrow and hide the main image. Other
            // cards do the reverse, so a reused holder always ends up in the state that matches
            // its item.
            if (item.isAdditionalCard) {
                if (item.image is ImageData.ImageModel)
                    additionalCardImage.setImageCard(item.image.image)
                else
                    additionalCardImage.setImageData(item.image, null)
                additionalCardImage.alpha = item.alpha
                cardName.showInstant()
                cardImage.hideInstant()
                arrowAdditionalCard.showInstant()
                additionalCardImage.showInstant()
            } else {
                cardName.showInstant()
                cardImage.showInstant()
                arrowAdditionalCard.goneInstant()
                additionalCardImage.goneInstant()
            }
        }
    }
}
