/*
 * Binds one bank tile in the horizontal row. A BankModel passes its image and defaultImage to
 * setImageData and fills in its name. Any other Bank subtype leaves the views as they were, but it
 * still gets a click handler.
 */
package ru.melsarel.brs2.feature_payments_help.ui.adapters.bank

import ru.melsarel.brs2.feature_payments_help.databinding.ItemBankHorizontalBinding
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ItemBankHorizontalViewHolder(
    binding: ItemBankHorizontalBinding,
    private val clickListener: (Bank) -> Unit
) :
    BaseViewHolder<ItemBankHorizontalBinding, Bank>(binding) {

    override fun onBind(item: Bank) {
        binding.run {
            when (item) {
                is Bank.BankModel -> {
                    ivBank.setImageData(item.image, item.defaultImage)
                    tvName.text = item.name
                }

                else -> {}
            }
            // The listener is set again on every bind, so a recycled tile reports the item it now
            // shows, whatever its subtype.
            root.setOnClickListener {
                clickListener.invoke(item)
            }
        }
    }
}
