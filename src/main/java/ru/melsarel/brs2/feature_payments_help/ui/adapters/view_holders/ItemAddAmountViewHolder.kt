/*
 * Shows one quick-add amount badge and passes the bound item to clickListener when its text is
 * tapped.
 */
package ru.melsarel.brs2.feature_payments_help.ui.adapters.view_holders

import android.annotation.SuppressLint
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAddAmountBinding
import ru.melsarel.brs2.feature_payments_help.model.ItemAddAmountUIModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/** ВьюХолдер для хранения бейджика с суммов */
class ItemAddAmountViewHolder(
    binding: ItemAddAmountBinding,
    private val withoutPlus: Boolean,
    private val clickListener: (item: ItemAddAmountUIModel) -> Unit
) : BaseViewHolder<ItemAddAmountBinding, ItemAddAmountUIModel>(binding) {

    /** Bind */
    @SuppressLint("SetTextI18n")
    override fun onBind(item: ItemAddAmountUIModel) {
        // For amount 500 this shows "500" when withoutPlus is set and "+500" otherwise.
        binding.addAmountText.text = if (withoutPlus) {
            item.amount.toString()
        } else {
            "+${item.amount}"
        }
        binding.addAmountText.setOnClickListener {
            clickListener(item)
        }
    }
}
