package ru.melsarel.brs2.feature_product_operations.ui.adapters.operations.viewholders

import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.feature_product_operations.databinding.ItemOperationReceiptBinding
import ru.melsarel.brs2.feature_product_operations.model.operations.ReceiptPayScreenModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setText

class ReceiptItemViewHolder(
    private val binding: ItemOperationReceiptBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each null field hides its view with goneInstant; a non-null field only sets text and never
     * makes a hidden view visible again.
     */
    fun bind(pay: ReceiptPayScreenModel) {
        pay.name?.let(binding.tvItemName::setText) ?: binding.tvItemName.goneInstant()
        pay.quantityString?.let(binding.tvItemQuantity::setText) ?: binding.tvItemQuantity.goneInstant()
        pay.totalMoneyString?.let(binding.tvAllAmount::setText) ?: binding.tvAllAmount.goneInstant()
    }

}
