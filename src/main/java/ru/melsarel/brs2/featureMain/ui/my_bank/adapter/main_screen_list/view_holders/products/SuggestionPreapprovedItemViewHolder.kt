/*
 * Extends the product card for suggestion-preapproved items. It runs the full base bind first,
 * then adds one shared extra text to each balance line the base bind left in listBalance. Items of
 * other ProductInfo types, and items whose extra text is blank, keep the base result unchanged.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products

import androidx.core.view.children
import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding
import ru.melsarel.brs2.featureMain.databinding.CardItemBinding
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.SuggestionPreapprovedProductUIModel
import ru.melsarel.brs2.featureMain.presenter.ProductTypeActions
import ru.melsarel.brs2.utils.setTextWithVisibility
import ru.melsarel.brs2.utils.toTextData

class SuggestionPreapprovedItemViewHolder(
    binding: CardItemBinding,
    productActions: ProductTypeActions
) : ProductItemViewHolder(binding, productActions) {

    override fun onBind(item: ProductInfo) = with(binding) {
        super.onBind(item)
        if (item is SuggestionPreapprovedProductUIModel) {
            val additionalMoney =
                item.additionalForMoney.getString(root.context)
            // The string is resolved with the view's context before the check, so a blank result
            // leaves the balance lines untouched.
            if (additionalMoney.isNotBlank()) {
                val balanceToUpdate = arrayListOf<BalanceLineLayoutBinding>()
                // Reuses the existing child views by binding them, rather than inflating new
                // lines.
                for (view in listBalance.children) {
                    val balanceSubId = BalanceLineLayoutBinding.bind(view)
                    balanceSubId.additionalForBalance.setTextWithVisibility(
                        textData = additionalMoney.toTextData(),
                    )
                    balanceToUpdate.add(balanceSubId)
                }
                // The same roots are removed and re-added in their original order, so the line
                // count does not change.
                listBalance.removeAllViews()
                balanceToUpdate.forEach {
                    listBalance.addView(
                        it.root
                    )
                }
            }
        }
    }
}
