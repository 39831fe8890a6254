/*
 * Placeholder holder for the horizontal bank row. Whatever Bank it receives, binding only starts
 * the shimmer animation on the root view.
 */
package ru.melsarel.brs2.feature_payments_help.ui.adapters.bank

import ru.melsarel.brs2.feature_payments_help.databinding.ItemBankHorizontalShimmerBinding
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ItemBankHorizontalShimmerViewHolder(binding: ItemBankHorizontalShimmerBinding) :
    BaseViewHolder<ItemBankHorizontalShimmerBinding, Bank>(binding) {

    override fun onBind(item: Bank) {
        binding.root.startShimmer()
    }
}
