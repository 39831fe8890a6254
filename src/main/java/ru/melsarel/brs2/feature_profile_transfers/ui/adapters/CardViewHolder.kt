/*
 * Binds one card row through the shared bind extension and forwards taps to the adapter's lambda.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui.adapters

import android.annotation.SuppressLint
import ru.melsarel.brs2.feature_profile_transfers.databinding.ItemCardProductBinding
import ru.melsarel.brs2.feature_profile_transfers.ui.utils.bind
import ru.melsarel.brs2.utils.general_models.models.CardSbpModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class CardViewHolder(
    binding: ItemCardProductBinding,
    private val onItemClick: (pos: Int) -> Unit
) : BaseViewHolder<ItemCardProductBinding, CardSbpModel>(binding) {


    @SuppressLint("SetTextI18n")
    override fun onBind(item: CardSbpModel) {
        binding.bind(item)
        // Position is read at click time rather than bind time, so a moved row reports its current
        // index.
        binding.root.setOnClickListener { onItemClick(adapterPosition) }
    }
}
