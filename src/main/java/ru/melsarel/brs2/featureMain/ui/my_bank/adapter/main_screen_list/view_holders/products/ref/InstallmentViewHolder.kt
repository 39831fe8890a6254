/*
 * Binds one installment product row: the card image, the title, a balance area, the caption, the
 * background, the sticker, the click handlers and an installments line. The balance area either
 * shows a shimmer while money is loading, or shows amounts. Up to three amounts go into three
 * fixed rows from the layout. More than three amounts hide those rows and inflate one row per
 * amount. Clicks and long clicks are forwarded to ProductTypeActions with the bound item.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref

import android.util.Size
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.core.view.children

import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.databinding.ItemProductBaseBinding
import ru.melsarel.brs2.featureMain.model.ui_model.InstallmentProductUIModel
import ru.melsarel.brs2.featureMain.presenter.ProductTypeActions
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.getLocationOnScreen
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setAmountAutoInt
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone

/**
 * The holder keeps no item state; each callback captures the item passed to the latest onBind.
 */
class InstallmentViewHolder(
    binding: ItemProductBaseBinding,
    private val productActions: ProductTypeActions
) : BaseViewHolder<ItemProductBaseBinding, InstallmentProductUIModel>(binding) {
    /**
     * Every view is reset on each bind because a recycled holder still shows whatever the previous
     * item left, including inflated balance rows.
     */
    override fun onBind(item: InstallmentProductUIModel) = with(binding) {
        cardImage.setImageData(item.image, null)
        cardImage.alpha = item.alpha
        cardName.setText(item.title)
        // While loading, money is not read at all, so rows added by an earlier bind stay in the
        // hidden list until a non-loading bind clears them.
        if (item.isShowLoadingMoney) {
            listBalance.goneInstant()
            shimmerBalance.startShimmerVisible()
        } else {
            shimmerBalance.stopShimmerGone()
            listBalance.showInstant()
            // Iterate over a snapshot: dynamically added rows are removed, the fixed rows stay
            listBalance.children.toList().forEach {
                // The three fixed rows are recognised by view id, so any other child must be a row
                // inflated by an earlier bind.
                if (it.id != cardBalanceFirst.root.id &&
                    it.id != cardBalanceSecond.root.id &&
                    it.id != cardBalanceThird.root.id
                ) {
                    listBalance.removeView(it)
                }
            }
            // For example, five amounts hide the fixed rows and append five inflated rows, while
            // two amounts fill the first and second fixed rows and hide the third.
            if (item.money.size > 3) {
                // The fixed rows are hidden
                listBalance.children.forEach { it.goneInstant() }
                item.money.forEach {
                    val lineBinding = BalanceLineLayoutBinding.inflate(LayoutInflater.from(context))
                    lineBinding.setAmountAutoInt(it, item.isHideMoney)
                    listBalance.addView(lineBinding.root)
                }
            } else {
                // getOrNull yields null when the list is shorter than the index, and the elvis
                // branch hides that row. An empty money list hides all three rows.
                item.money.getOrNull(0)?.also {
                    cardBalanceFirst.root.showInstant()
                    cardBalanceFirst.setAmountAutoInt(
                        it,
                        item.isHideMoney
                    )
                } ?: cardBalanceFirst.root.goneInstant()

                item.money.getOrNull(1)?.also {
                    cardBalanceSecond.root.showInstant()

                    cardBalanceSecond.setAmountAutoInt(
                        it,
                        item.isHideMoney
                    )
                } ?: cardBalanceSecond.root.goneInstant()

                item.money.getOrNull(2)?.also {
                    cardBalanceThird.root.showInstant()
                    cardBalanceThird.setAmountAutoInt(
                        it,
                        item.isHideMoney
                    )
                } ?: cardBalanceThird.root.goneInstant()
            }
        }
        cardType.setTextWithVisibilityGone(item.caption)

        // The highlight background is resolved from a theme attribute. Otherwise the row is set
        // explicitly transparent so a recycled row does not keep a previous highlight.
        constraintLayout.setBackgroundColor(
            if (item.isBackgroundGreenColor) {
                root.context.getAttributeColor(R.attr.colorAccentTranslucent)
            } else {
                root.context.getColor(android.R.color.transparent)
            }
        )
        circleSticker.showIf(item.isRedSticker)
        productLayout.setOnClickListener {
            productActions.clickProduct(item)
        }
        // The long click reports the screen position and size of the card image, and falls back to
        // the pressed view if no view with that id is found. It returns true, which consumes the
        // event so that no click follows.
        productLayout.setOnLongClickListener { view ->
            val image = view.findViewById<ImageView>(R.id.card_image)
            productActions.longClickProduct(
                item,
                getLocationOnScreen(image ?: view),
                Size((image ?: view).width, (image ?: view).height)
            )
            true
        }
        // A count of zero shows the suggestion text. Any other count picks the plural form by
        // count and passes the count and an empty string as format arguments.
        installmentString.text = if (item.countIntstallments == 0) context.getString(ru.melsarel.brs2.utils.R.string.installments_suggestion)
        else context.resources.getQuantityString(
            ru.melsarel.brs2.utils.R.plurals.installments_available_size,
            item.countIntstallments,
            item.countIntstallments,
            ""
        )
        installmentString.showInstant()
    }
}
