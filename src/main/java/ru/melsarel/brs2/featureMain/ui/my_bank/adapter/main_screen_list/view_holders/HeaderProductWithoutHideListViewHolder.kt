/*
 * A product header without the list collapse control: it runs the base header binding, then hides
 * the arrow and makes the title unclickable.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders

import ru.melsarel.brs2.featureMain.databinding.HeaderCardsItemBinding
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureMain.presenter.ProductTypeActions
import ru.melsarel.brs2.utils.goneInstant

class HeaderProductWithoutHideListViewHolder(
    binding: HeaderCardsItemBinding,
    private val productActions: ProductTypeActions,
) : HeaderProductsViewHolder(binding, productActions) {

    override fun onBind(item: ProductItem<ProductInfo>) {
        with(binding) {
            // Runs first so the base wiring of the arrow and title does not undo the two lines
            // below.
            super.onBind(item)
            hideOrShowList.goneInstant()
            title.isClickable = false
        }
    }
}
