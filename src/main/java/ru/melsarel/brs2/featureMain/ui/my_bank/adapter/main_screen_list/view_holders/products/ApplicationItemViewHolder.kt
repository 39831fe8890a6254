/*
 * Fills in the shared product card for application items. After the base binding runs, a non-blank
 * extra caption taken from the model's additionalForMoney is written into every balance row that
 * listBalance already holds. If the caption is blank, or the item is of another type, the rows
 * stay as the base binding left them.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products

import androidx.core.view.children
import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding
import ru.melsarel.brs2.featureMain.databinding.CardItemBinding
import ru.melsarel.brs2.featureMain.model.ui_model.ApplicationProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.presenter.ProductTypeActions
import ru.melsarel.brs2.utils.setTextWithVisibility
import ru.melsarel.brs2.utils.toTextData

class ApplicationItemViewHolder(
    binding: CardItemBinding,
    productActions: ProductTypeActions
) : ProductItemViewHolder(binding, productActions) {
    override fun onBind(item: ProductInfo) {
        // The base class runs first, so the balance rows this loop edits must already be in
        // listBalance.
        super.onBind(item)
        (item as? ApplicationProductUIModel)?.let { uiModel ->
            binding.let { viewBinding ->
                 uiModel.additionalForMoney.getString(viewBinding.root.context).let { text ->
                    if (text.isNotBlank()) {
                        val listBalanceViews = mutableListOf<BalanceLineLayoutBinding>()
                        // Each child is bound as a BalanceLineLayoutBinding, so every child of
                        // listBalance is expected to be a balance line layout.
                        viewBinding.listBalance.children.forEach {
                            val balanceLineLayoutBinding = BalanceLineLayoutBinding.bind(it)
                            balanceLineLayoutBinding.additionalForBalance.setTextWithVisibility(
                                text.toTextData()
                            )
                            listBalanceViews.add(balanceLineLayoutBinding)
                        }
                        // The bindings were collected before this line, so the same row views go
                        // back into the list in their original order.
                        binding.listBalance.removeAllViews()
                        listBalanceViews.forEach {
                            binding.listBalance.addView(it.root)
                        }
                    }
                }
            }
        }
    }
}
