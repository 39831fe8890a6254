/*
 * Binds a header row of the horizontal favorites list, resolving its title against the view's
 * context.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites

import ru.melsarel.brs2.core_resource.databinding.ItemHeader18Binding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class FavoriteHorizontalHeaderViewHolder(
    binding: ItemHeader18Binding
) : BaseViewHolder<ItemHeader18Binding, FavoriteUiModel.Header>(binding) {

    override fun onBind(item: FavoriteUiModel.Header) {
        val binding = this.binding
        // The text appearance is set on every bind, before the text, so the shared header layout
        // always takes the Text_18_GrayLight_Bold style here.
        binding.title.setTextAppearance(R.style.Text_18_GrayLight_Bold)
        binding.title.setText(item.title.getString(context))
    }
}
