/*
 * Shows a search result of the base kind in the accrual layout: the item's favorite is bound into
 * layoutAccrual. The click lambda given to bindAccrual sends the whole search item, not just the
 * favorite, to onBaseItemClickListener.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search

import ru.melsarel.brs2.feature_payments.databinding.ItemFavoriteHorizontalBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites.bindAccrual
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class PaymentsSearchAccrualViewHolder(
    binding: ItemFavoriteHorizontalBinding,
    private val listener: OnBaseItemClickListener
) :
    BaseViewHolder<ItemFavoriteHorizontalBinding, PaymentSearchUiModel.Base>(binding) {

    override fun onBind(item: PaymentSearchUiModel.Base) {
        binding.layoutAccrual.let { layoutAccrual ->
            layoutAccrual.bindAccrual(item.favorite, layoutAccrual.root, { listener.onBaseItemClickListener(item) })
        }
    }
}
