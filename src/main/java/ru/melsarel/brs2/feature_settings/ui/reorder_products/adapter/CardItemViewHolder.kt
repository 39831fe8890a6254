/*
 * Fills a card row from a CardModel: its image, its label, an optional balance line, a caption
 * with the card type and product number, and a status badge. The badge is built from the balance's
 * status. Only one of the badge and the caption stays visible. Each bind rebuilds the balance list
 * from scratch, so a recycled row keeps nothing from its previous card.
 */
package ru.melsarel.brs2.feature_settings.ui.reorder_products.adapter

import android.view.LayoutInflater
import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.feature_settings.databinding.LayoutCardItemBinding
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.setAmountAutoInt
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class CardItemViewHolder(binding: LayoutCardItemBinding) :
    BaseViewHolder<LayoutCardItemBinding, CardModel>(binding) {
    /**
     * Takes the badge title, its background and its text style from the status and its colour.
     */
    private fun LayoutCardItemBinding.setStatus(status: StatusProductUI) {
        cardStatus.setTextWithVisibilityGone(status.title)
        cardStatus.setBackgroundResource(status.color.roundedBackground)
        cardStatus.setTextAppearance(status.color.textStyle)
    }

    override fun onBind(item: CardModel) {
        with(binding) {
            cardImage.setImage(item.image)
            cardName.text = item.label

            // The list is cleared first because holders are reused. Without this, a recycled row
            // would show the previous card's balance line as well.
            listBalance.removeAllViews()
            listBalance.showInstant()

            // At most one balance line is added. If the balance is null, the list stays visible
            // but empty.
            item.cardBalance?.let {
                val view = BalanceLineLayoutBinding.inflate(LayoutInflater.from(context))
                view.setAmountAutoInt(it)
                listBalance.addView(view.root)
            }

            // Additional cards show a fixed string in place of the card type.
            val type = if (item.isAdditionalCard) {
                R.string.additional_card.toTextData()
            } else {
                item.cardType?.value.toTextDataFromNull()
            }

            // The type and the product number are joined with TextData.gap.
            cardType.setTextWithVisibilityGone(type + TextData.gap + item.productNumber.toTextData())

            // A status exists only when there is a balance and its statusValueOf is non-null. Its
            // colour is always ORANGE, and a missing status text becomes TextData.empty.
            val status = item.cardBalance?.let {
                if (it.statusValueOf() != null) {
                    StatusProductUI(
                        title = it.getStatusText(binding.root.context)?.toTextData() ?: TextData.empty,
                        color = StatusProductUI.Companion.Color.ORANGE
                    )
                } else null
            }

            // A non-empty status shows the badge and hides the caption. Otherwise the badge is
            // hidden and the caption is shown.
            if (status.isNotNull() && status != null && !status.isEmpty()) {
                setStatus(status)
                cardStatus.showInstant()
                cardType.goneInstant()
            } else {
                cardStatus.goneInstant()
                cardType.showInstant()
            }
        }
    }
}
