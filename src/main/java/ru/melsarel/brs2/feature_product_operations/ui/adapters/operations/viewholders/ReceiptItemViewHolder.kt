/*
 * Binds one receipt line, with item name, quantity text and total amount, into a RecyclerView row.
 */
package ru.melsarel.brs2.feature_product_operations.ui.adapters.operations.viewholders

import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.feature_product_operations.databinding.ItemOperationReceiptBinding
import ru.melsarel.brs2.feature_product_operations.model.operations.ReceiptPayScreenModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant

class ReceiptItemViewHolder(
    private val binding: ItemOperationReceiptBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each null field hides its view with goneInstant; a non-null field sets text on a view that
     * is shown again first.
     */
    fun bind(pay: ReceiptPayScreenModel) {
        // RecyclerView reuses this holder for other rows, so all three views are shown first to
        // undo an earlier goneInstant; without this, a row that once lacked a field would keep
        // that view hidden.
        binding.tvItemName.showInstant()
        binding.tvItemQuantity.showInstant()
        binding.tvAllAmount.showInstant()
        // For example, a pay with a name and a null quantityString shows the name and hides the
        // quantity view.
        pay.name?.let(binding.tvItemName::setText) ?: binding.tvItemName.goneInstant()
        pay.quantityString?.let(binding.tvItemQuantity::setText) ?: binding.tvItemQuantity.goneInstant()
        pay.totalMoneyString?.let(binding.tvAllAmount::setText) ?: binding.tvAllAmount.goneInstant()
    }

}
