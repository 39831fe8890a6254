/*
 * Binds one installment-and-bonus row. It ends the loading shimmer, reveals the content, and fills
 * in the image and plural caption. The arrow and balance show only when they have something to
 * display. Tapping anywhere on the row calls onItemClick.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.card

import ru.melsarel.brs2.feature_product_detail.data.model.InstallmentUiModel
import ru.melsarel.brs2.feature_product_detail.databinding.ItemInstallmentAndBonusBinding
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class CardInstallmentViewHolder(
    binding: ItemInstallmentAndBonusBinding,
    private val onItemClick: () -> Unit
) : BaseViewHolder<ItemInstallmentAndBonusBinding, InstallmentUiModel>(binding) {

    override fun onBind(item: InstallmentUiModel) = with(binding) {
        installmentAndBonusShimmer.stopShimmerGone()
        installmentAndBonusContent.showInstant()
        root.show()
        installmentAndBonusImage.setImageData(item.image)
        // The caption comes from an extension declared in InstallmentUiModel's companion, called
        // with the row's context as receiver.
        installmentAndBonusTitleAndCaption.setText(InstallmentUiModel.run { context.getResultPluralCaption(item) })
        installmentAndBonusArrow.goneIf(item.installmentCount == 0)
        // A null amount hides the balance and skips setting its text, so any earlier text stays in
        // the hidden view.
        installmentAndBonusBalance.goneIf(item.amount == null)
        item.amount?.let {
            installmentAndBonusBalance.text = it.toSpannableBalance(context)
        }
        root.setOnClickListener {
            onItemClick()
        }
    }
}
