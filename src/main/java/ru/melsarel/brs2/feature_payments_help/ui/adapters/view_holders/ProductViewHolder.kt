/*
 * Binds one account row in a source-selection list, filling it through the shared binding
 * extension, hiding the CVC field, and reporting the row's adapter position to onItemClick on tap.
 */
package ru.melsarel.brs2.feature_payments_help.ui.adapters.view_holders

import android.annotation.SuppressLint
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentBinding
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/** Хоулдер подбора счетов */
class ProductViewHolder(
    binding: ItemAccountPaymentBinding,
    private val selectedSourceIndex: Int? = null,
    private val onItemClick: (Int) -> Unit
) : BaseViewHolder<ItemAccountPaymentBinding, ProductModel>(binding) {

    /** Bind */
    @SuppressLint("SetTextI18n")
    override fun onBind(item: ProductModel) {
        binding.apply {
            //Сам блок
            binding.bind(item)
            textInputLayoutCvc.goneInstant()
            root.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it reflects
                // any move made after binding.
                onItemClick(bindingAdapterPosition)
            }
            // Highlighting applies only when selectedSourceIndex is given: the matching row gets
            // the rounded background and other rows lose theirs, while a null index leaves
            // backgrounds untouched.
            selectedSourceIndex?.let {
                if (it == bindingAdapterPosition) {
                    root.setBackgroundResource(R.drawable.selected_item_background_rounded)
                } else {
                    root.background = null
                }
            }
        }
    }
}
