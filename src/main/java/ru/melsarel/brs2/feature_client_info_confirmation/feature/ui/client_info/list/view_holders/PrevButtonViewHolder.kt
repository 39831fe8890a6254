/*
 * Binds the back button row: a tap on its label runs the action that the bound item carries, so
 * this holder keeps no navigation logic of its own.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders

import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemPrevButtonBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PrevButtonViewHolder(
    binding: ItemPrevButtonBinding
) : BaseViewHolder<ItemPrevButtonBinding, UiElements.BackButton>(binding) {

    override fun onBind(item: UiElements.BackButton) {
        // The listener is replaced on each bind, so only the current item's action runs.
        binding.tvBack.setOnClickListener { item.action() }
    }
}
