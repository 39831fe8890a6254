package ru.melsarel.brs2.feature_product_operations.ui.adapters.operations.viewholders

import ru.melsarel.brs2.feature_product_operations.databinding.ItemOperationCardBinding
import ru.melsarel.brs2.feature_product_operations.model.operations.OperationDetailUIItem
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class OperationDetailInfoViewHolder(
    binding: ItemOperationCardBinding
) : BaseViewHolder<ItemOperationCardBinding, OperationDetailUIItem>(binding) {

    /**
     * The share button is only shown and given a click handler when isButtonVisible is true;
     * otherwise it is hidden and its click handler cleared.
     */
    override fun onBind(item: OperationDetailUIItem) {
        binding.apply {
            tvItemName.setText(item.title)
            tvDescription.setText(item.value)
            if (item.isButtonVisible) {
                ibShare.onSafeClick { item.buttonAction() }
                ibShare.showInstant()
            } else {
                ibShare.setOnClickListener(null)
                ibShare.goneInstant()
            }
        }
    }

}
