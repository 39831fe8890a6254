/*
 * Binds one ProductInfo into a recycled product card: image, title, balances, caption, status
 * badge, background, sticker, click handlers and, for credit-history entries, a score line. The
 * balance area shows a shimmer while loading; otherwise it shows the fixed rows or one inflated
 * row per amount. Most visual branches set visibility on both paths so state left by an earlier
 * item does not leak into this bind.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref

import android.annotation.SuppressLint
import android.util.Size
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.children
import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding
import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.databinding.ItemProductBaseBinding
import ru.melsarel.brs2.featureMain.model.data.CreditHistoryInfoModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.presenter.ProductTypeActions
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.getLocationOnScreen
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.setAmountAutoInt
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone

@SuppressLint("SetTextI18n")
class BaseProductViewHolder(
    binding: ItemProductBaseBinding,
    private val productActions: ProductTypeActions
) : BaseViewHolder<ItemProductBaseBinding, ProductInfo>(binding) {

    override fun onBind(item: ProductInfo) {
        System.currentTimeMillis()

        // For an ImageData.ImageModel its default value is passed as the second argument; for any
        // other ImageData kind that argument is null.
        binding.cardImage.setImageData(
            item.image,
            (item.image as? ImageData.ImageModel)?.image?.default
        )
        binding.cardImage.alpha = item.alpha
        binding.cardName.setText(item.title)

        // Loading and loaded states swap the same two views, so each branch hides one and shows
        // the other.
        if (item.isShowLoadingMoney) {
            binding.listBalance.goneInstant()
            binding.shimmerBalance.startShimmerVisible()
        } else {
            binding.shimmerBalance.stopShimmerGone()
            binding.listBalance.showInstant()

            // More than three amounts switch from the three fixed rows to one inflated row per
            // amount; rows appended here persist across rebinds, so the fixed rows are kept and
            // every other child is removed first, otherwise a recycled holder would stack
            // duplicate lines.
            binding.listBalance.children.toList().forEach {
                if (
                    it.id != binding.cardBalanceFirst.root.id &&
                    it.id != binding.cardBalanceSecond.root.id &&
                    it.id != binding.cardBalanceThird.root.id
                ) binding.listBalance.removeView(it)
            }
            // Example: four amounts hide the three fixed rows and append four inflated lines,
            // while two amounts show the first and second rows and hide the third. Because the
            // removal loop above leaves only the fixed rows, hiding every child here hides just
            // those, and rows added afterwards stay visible.
            if (item.money.size > 3) {
                // Hide the built-in balance rows
                binding.listBalance.children.forEach { it.goneInstant() }
                item.money.forEach {
                    binding.listBalance.addView(
                        BalanceLineLayoutBinding.inflate(LayoutInflater.from(context)).apply {
                            // Each inflated line gets the same isHideMoney flag as the fixed rows.
                            setAmountAutoInt(it, item.isHideMoney)
                        }.root
                    )
                }
            } else {
                // Three or fewer amounts fill the fixed rows by index; each missing index hides
                // its row, so an empty list hides all three.
                item.money.getOrNull(0)?.let {
                    // showInstant is needed here because an earlier bind with more than three
                    // amounts may have hidden this row.
                    binding.cardBalanceFirst.root.showInstant()
                    binding.cardBalanceFirst.setAmountAutoInt(it, item.isHideMoney)
                } ?: binding.cardBalanceFirst.root.goneInstant()
                item.money.getOrNull(1)?.let {
                    binding.cardBalanceSecond.root.showInstant()
                    binding.cardBalanceSecond.setAmountAutoInt(it, item.isHideMoney)
                } ?: binding.cardBalanceSecond.root.goneInstant()
                item.money.getOrNull(2)?.let {
                    binding.cardBalanceThird.root.showInstant()
                    binding.cardBalanceThird.setAmountAutoInt(it, item.isHideMoney)
                } ?: binding.cardBalanceThird.root.goneInstant()
            }
        }

        binding.cardType.setTextWithVisibilityGone(
            item.caption
        )

        val coolingOffPeriodStatus = item.coolingOffPeriodStatus
        //////////////////  Блоки продуктов в списке продуктов  //////////////////
        if (item.isArrested) {
            binding.cardStatusLayout.cardStatusLayout.setStatus(
                StatusProductUI(
                    TextData.set(R.string.product_status_arrested)
                )
            )
            binding.cardStatusLayout.root.showInstant()
        } else {
            val status = item.status
            if (status.isNotNull() && status?.isEmpty() == false) {
                binding.cardStatusLayout.cardStatusLayout.setStatus(item.status!!)
                binding.cardStatusLayout.root.showInstant()
            } else if (coolingOffPeriodStatus != null) {
                binding.cardStatusLayout.cardStatusLayout.setStatus(
                    coolingOffPeriodStatus
                )
                binding.cardStatusLayout.root.showInstant()
            } else {
                binding.cardStatusLayout.root.goneInstant()
            }
        }
        // Without the else branch, a holder recycled from a green item would keep that background;
        // it is cleared only when one is set.
        if (item.isBackgroundGreenColor) {
            binding.constraintLayout.setBackgroundResource(R.drawable.suggestion_backgound)
        } else if (binding.constraintLayout.background != null) {
            binding.constraintLayout.background = null
        }

        binding.circleSticker.showIf(item.isRedSticker)

        // Listeners are replaced on every bind so they capture the current item rather than one
        // from an earlier bind.
        binding.productLayout.setOnClickListener { productActions.clickProduct(item) }
        binding.productLayout.setOnLongClickListener {
            // The reported location and size come from the card_image view inside the clicked
            // view, or from the clicked view itself when it has no such child.
            val view = it.findViewById<ImageView>(R.id.card_image) ?: it
            productActions.longClickProduct(
                item,
                getLocationOnScreen(view),
                Size(
                    view.width,
                    view.height
                )
            )
            // Returning true consumes the long press, so no click is delivered after it.
            true
        }

        // Both score views are hidden first, so they appear only when the checks below pass for
        // this item.
        binding.icScoreResult.goneInstant()
        binding.tvScoreResult.goneInstant()

        // The score line is shown only for an item with id 0 whose parentData is a
        // CreditHistoryInfoModel with a non-null scoreResult; its text is scoreResult.toString().
        if (item.id == 0L) {
            if ((item.parentData as? CreditHistoryInfoModel).isNotNull()) {
                (item.parentData as? CreditHistoryInfoModel)?.scoreResult?.let { scoreResult ->
                    binding.icScoreResult.showInstant()
                    binding.tvScoreResult.showInstant()
                    binding.tvScoreResult.text = scoreResult.toString()
                }
            }
        }
    }
}
