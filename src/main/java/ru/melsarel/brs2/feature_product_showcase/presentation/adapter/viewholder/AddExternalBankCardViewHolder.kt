/*
 * Binds the row that offers to add an external bank card; a tap on its button goes to the click
 * listener given at construction.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.adapter.viewholder

import ru.melsarel.brs2.feature_product_showcase.databinding.ItemAddExternalBankCardBinding
import ru.melsarel.brs2.feature_product_showcase.domain.model.AddExternalBankCardItem
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.ExternalCardClickListener

class AddExternalBankCardViewHolder(
    binding: ItemAddExternalBankCardBinding,
    private val actionProcessing: ExternalCardClickListener
) :
    BaseViewHolder<ItemAddExternalBankCardBinding, AddExternalBankCardItem>(binding) {

    /**
     * The item is not read; each bind only sets the tap handler, replacing any earlier one.
     */
    override fun onBind(item: AddExternalBankCardItem) {
        binding.addExternalCard.setOnClickListener {
            actionProcessing.openAddExternalCard()
        }
    }
}
