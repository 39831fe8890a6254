/*
 * Loading placeholder for bank items. Binding ignores the given Bank and only starts the shimmer
 * animation on the root of ItemBankShimmerBinding.
 */
package ru.melsarel.brs2.feature_payments_help.ui.adapters.bank

import ru.melsarel.brs2.feature_payments_help.databinding.ItemBankShimmerBinding
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ItemBankShimmerViewHolder(binding: ItemBankShimmerBinding) :
    BaseViewHolder<ItemBankShimmerBinding, Bank>(binding) {

    override fun onBind(item: Bank) {
        binding.root.startShimmer()
    }
}
