/*
 * Fills in the shared product card for installment products. It hides the card number and fills
 * installmentString with how many installments are available. A count of zero uses a plain string,
 * and any other count uses a plural resource.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products

import ru.melsarel.brs2.featureMain.databinding.CardItemBinding
import ru.melsarel.brs2.featureMain.model.ui_model.InstallmentProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.presenter.ProductTypeActions
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant

class InstallmentItemViewHolder(
    binding: CardItemBinding,
    productActions: ProductTypeActions
) : ProductItemViewHolder(binding, productActions) {
    override fun onBind(item: ProductInfo) {
        super.onBind(item)
        binding.let {
            it.cardNumber.goneInstant()
            (item as? InstallmentProductUIModel)?.let { model ->
                it.installmentString.text = if (model.countIntstallments == 0) {
                    // Zero skips the plural lookup and formats the plain string with the literal
                    // 0.
                    context.getString(
                        R.string.installments_available_size,
                        0
                    )
                } else {
                    // The count serves both as the quantity that picks the plural form and as the
                    // first format argument. An empty string is the second argument. For a count
                    // of 3, the form chosen for 3 is formatted with 3 and "".
                    context.resources.getQuantityString(
                        R.plurals.installments_available_size,
                        model.countIntstallments,
                        model.countIntstallments,
                        ""
                    )
                }
                // Shown only after the text is set, and only for installment models.
                it.installmentString.showInstant()
            }
        }
    }
}
