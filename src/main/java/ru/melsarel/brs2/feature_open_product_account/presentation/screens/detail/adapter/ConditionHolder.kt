/*
 * Shows one account condition as text; tapping it passes the condition's URL to the callback the
 * holder was built with. Style and a 16dp top margin are set once in init, not on every bind.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.adapter

import android.view.ViewGroup
import ru.melsarel.brs2.core_resource.databinding.ItemConditionBinding
import ru.melsarel.brs2.feature_open_product_account.R
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountCondition
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ConditionHolder(
    private val onItemClicked: (String) -> Unit,
    binding: ItemConditionBinding,
) : BaseViewHolder<ItemConditionBinding, CurrentAccountCondition>(binding) {
    override fun onBind(item: CurrentAccountCondition) {
        binding.tvCondition.text = item.name
        binding.tvCondition.setOnClickListener {
            onItemClicked(item.conditionUrl)
        }
    }

    /**
     * If the root's layout params are null or not margin-based, the safe cast yields null and no
     * margin is set.
     */
    init {
        binding.root.setTextAppearance(R.style.Text_15_Accent)
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            0,
            getDp(16),
            0,
            0
        )
    }
}
