/*
 * Fills one refinance detail row from a Standard element. The title is set as given. The value is
 * set directly, or, when the element is flagged as a balance, it is first resolved to a string and
 * then reformatted.
 */
package ru.elletix.feature_refinance.feature.ui.adapter.detail_info_view_holder

import ru.elletix.feature_refinance.databinding.DetailElementItemBinding
import ru.elletix.feature_refinance.feature.model.ui.refinance_info_detail.RefinanceInfoDetailElementsUiModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class DetailElementItemViewHolder(
    binding: DetailElementItemBinding
) : BaseViewHolder<DetailElementItemBinding, RefinanceInfoDetailElementsUiModel.Standard>(binding) {

    override fun onBind(item: RefinanceInfoDetailElementsUiModel.Standard): Unit =
        with(binding) {
            title.setText(item.title)
            // Balance values are resolved against the view's context first because
            // toSpannableBalance works on a plain string rather than on the unresolved text value.
            if (item.isBalance) {
                infoDetail.setText(item.value.getString(context).toSpannableBalance(context))
            } else {
                infoDetail.setText(item.value)
            }
        }
}
