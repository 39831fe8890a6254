/*
 * Renders a commission row with a title and two fee amounts, one for when a condition holds and
 * one for when it does not, both formatted as balances. A question-mark control calls back to the
 * owner.
 */
package ru.elletix.feature_refinance.feature.ui.adapter.detail_info_view_holder

import ru.elletix.feature_refinance.databinding.DetailFeeElementItemBinding
import ru.elletix.feature_refinance.feature.model.ui.refinance_info_detail.RefinanceInfoDetailElementsUiModel
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class DetailFeeElementItemViewHolder(
    binding: DetailFeeElementItemBinding,
    private val clickQuestionMark: () -> Unit
) : BaseViewHolder<DetailFeeElementItemBinding, RefinanceInfoDetailElementsUiModel.Commission>(binding) {

    override fun onBind(item: RefinanceInfoDetailElementsUiModel.Commission): Unit =
        with(binding) {
            title.setText(item.title)
            // Both amounts go through getString and then toSpannableBalance, the same path balance
            // values take in the standard detail rows.
            amountFeeWhenCondition.setText(item.amountFirst.getString(context).toSpannableBalance(context))
            amountFeeWhenConditionNot.setText(item.amountSecond.getString(context).toSpannableBalance(context))
            // The handler ignores the bound item, so the callback receives no row data and cannot
            // tell which commission row was tapped.
            questionConditionNot.onSafeClick { clickQuestionMark.invoke() }
        }
}
