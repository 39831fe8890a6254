/*
 * Fills the card requisites block from a RequisitesModel. In shimmer state only the placeholder
 * runs; otherwise the number, date, CVC, show/hide toggle and copy action are set. The view
 * changes nothing on tap, so what shows depends only on the isHidden flag of the bound model.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder

import ru.melsarel.brs2.feature_card_info.databinding.RequisitesLayoutBinding
import ru.melsarel.brs2.feature_card_info.ui.utils.DetailInfoClickListener
import ru.melsarel.brs2.feature_card_info.ui.utils.startShimmer
import ru.melsarel.brs2.feature_card_info.ui.utils.stopShimmer
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.data.model.card.RequisitesModel
import ru.melsarel.brs2.utils.formatCardNumber
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class RequisitesViewHolder(
    binding: RequisitesLayoutBinding,
    private val clickListener: DetailInfoClickListener
) :
    BaseViewHolder<RequisitesLayoutBinding, RequisitesModel>(
        binding
    ) {
    override fun onBind(item: RequisitesModel) = with(binding) {
        titleBloc.text = context.getString(ru.melsarel.brs2.feature_card_info.R.string.requisites)
        // In shimmer state the text fields, button visibility and listeners keep whatever the
        // previous bind left.
        if (item.shimmer) {
            binding.startShimmer()
        } else {
            binding.stopShimmer()
            // A hidden number shows the masked form as is; only the unmasked number goes through
            // formatCardNumber.
            cardNumber.text =
                if (item.isHidden)
                    item.maskedNumber.getString(context)
                else item.number.getString(context).formatCardNumber()
            cardDate.text = item.date.getString(context)
            cardCvc.text = item.cvc.getString(context)
            showRequisites.text =
                context.getString(
                    if (item.isHidden) ru.melsarel.brs2.feature_card_info.R.string.show
                    else ru.melsarel.brs2.feature_card_info.R.string.hide
                )

            showRequisites.setOnClickListener {
                // Sends the inverse of the current flag, e.g. false while the number is hidden.
                clickListener.showConfidentialInfoClick.invoke(!item.isHidden)
            }

            cardDateCopy.hideInstant()
            cardCvcCopy.hideInstant()
            // Only the number can get a copy button, and only when unmasked. The date and CVC copy
            // buttons stay hidden in both states.
            if (item.isHidden) {
                cardNumberCopy.hideInstant()
            } else {
                cardNumberCopy.show()
            }

            cardNumberCopy.setOnClickListener {
                // Copies the unformatted item.number, not the text shown in cardNumber. The toast
                // fills the copied_toast format with the card_number label.
                clickListener.copyToClipboard(
                    context.getString(
                        ru.melsarel.brs2.feature_product_detail.R.string.card_number
                    ),
                    item.number.getString(context),
                    String.format(
                        context.getString(R.string.copied_toast),
                        context.getString(ru.melsarel.brs2.feature_product_detail.R.string.card_number)
                    )
                )
            }
        }
    }
}
