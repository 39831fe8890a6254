/*
 * Fills the payment-method contract number and the target card of the statement form from the
 * selected product each time the view model emits one. A null emission leaves the views as they
 * were.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.setAmountAutoInt
import ru.melsarel.brs2.utils.setImageCard

/**
 * Собственная реализация [FlowCollector] для событий [CreateStatementFragment.viewModel]
 * из текущего экрана
 * */
class ProductModelCollector(
    private val fragment: CreateStatementFragment
) : FlowCollector<ProductModel.Product?> {
    override suspend fun emit(product: ProductModel.Product?) {
        if (product != null) {
            fragment.binding.apply {
                // Номер договора
                layoutPaymentMethod.tvPaymentMethodContractNumber.text =
                    product.contractNumber ?: ""

                layoutTarget.apply {
                    targetItem.apply {
                        rootLayout.background = null
                        ivMoreCard.isVisible = false
                        // The string resource's placeholder receives the account number, or an
                        // empty string when it is null.
                        tvTargetTitle.text = String.format(
                            fragment.getString(R.string.statement_target_title),
                            product.accountNumber ?: ""
                        )
                        cardImage.setImageCard(product.image)
                        cardName.text = product.label
                        product.productBalance?.let {
                            cardBalanceRub.setAmountAutoInt(it)
                        }
                        // The amount is set only for a non-null balance, and a null balance hides
                        // the balance view.
                        if (product.productBalance.isNull()) cardBalanceRub.root.isVisible = false
                        cardAccountNumber.isVisible = false
                        val productType = product.productType?.value ?: ""
                        // For a type value "Card" and product number 1234, the label reads "Card
                        // *1234"; a null type leaves " *1234".
                        cardType.text = "$productType *${product.productNumber}"
                    }
                }
            }
        }
    }

}
