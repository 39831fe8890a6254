/*
 * Shows bonus products by rebuilding listBalance with one balance row per money entry. Each amount
 * is formatted with toMoneyTextDataAutoInt and masked according to the item's isHideMoney flag.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products

import android.view.LayoutInflater
import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding
import ru.melsarel.brs2.featureMain.databinding.CardItemBinding
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.presenter.ProductTypeActions
import ru.melsarel.brs2.utils.setAmount

class BonusItemViewHolder(
    binding: CardItemBinding,
    productActions: ProductTypeActions
) : ProductItemViewHolder(binding, productActions) {

    override fun onBind(item: ProductInfo) {
        super.onBind(item)
        // Clearing first keeps rows from an earlier bind of this reused holder from piling up. An
        // empty money list leaves no rows at all.
        binding.listBalance.removeAllViews()
        item.money.forEach {
            binding.listBalance.addView(
                BalanceLineLayoutBinding.inflate(
                    LayoutInflater.from(
                        binding.root.context
                    )
                )
                    .also { view -> view.setAmount(it.toMoneyTextDataAutoInt(), item.isHideMoney) }
                    .root
            )
        }
    }
}
