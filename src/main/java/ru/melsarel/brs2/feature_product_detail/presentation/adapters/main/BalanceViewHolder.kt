/*
 * Rebuilds the balance block on every bind. It shows a shimmer while loading, clears old rows,
 * inflates one text row per balance up to a cap, and changes margins when there are no balances.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main

import android.view.LayoutInflater
import ru.melsarel.brs2.feature_product_detail.data.model.BalancesModel
import ru.melsarel.brs2.feature_product_detail.databinding.ItemProductBalanceTextBinding
import ru.melsarel.brs2.feature_product_detail.databinding.LayoutProductBalanceBinding
import ru.melsarel.brs2.feature_product_detail.presentation.utils.margins
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class BalanceViewHolder(
    binding: LayoutProductBalanceBinding,
) : BaseViewHolder<LayoutProductBalanceBinding, BalancesModel>(binding) {

    override fun onBind(item: BalancesModel) {
        with(binding) {
            // Applied on every bind, before the empty-list margins below, which only an empty list
            // sets.
            productBalanceContainer.margins()

            // The shimmer only follows isLoading. Rows below are still built from whatever list
            // the model holds.
            productBalanceShimmerLayout.showIf(item.isLoading)

            // A recycled holder still has the previous item's rows, and without this they would
            // pile up.
            productBalanceContainer.removeAllViews()
            item.list.forEachIndexed { i, it ->
                if (i<= MAX_BALANCE_COUNT) {
                    productBalanceContainer.addView(
                        ItemProductBalanceTextBinding.inflate(LayoutInflater.from(context)).apply {
                            itemProductBalanceText.text = it.toSpannableBalance(context)
                        }.root
                    )
                }
            }
            // An empty list leaves the container with no rows and margins 12, 12, 0, 0.
            if (item.list.isEmpty()) productBalanceContainer.margins(12f, 12f, 0f, 0f)
        }
    }

    companion object {
        private const val MAX_BALANCE_COUNT = 10
    }
}
