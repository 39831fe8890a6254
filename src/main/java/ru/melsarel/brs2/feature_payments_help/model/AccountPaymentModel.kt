/*
 * Builds the display model for a payment account from a product: its label as text, its image, its
 * balance list and a masked number as the description.
 */
package ru.melsarel.brs2.feature_payments_help.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

data class AccountPaymentModel(
    val label: TextData,
    val image: ImageModel,
    val productBalanceList: List<ProductBalance> = listOf(),
    val description: TextData,
) {
    companion object {
        fun fromProduct(product: ProductModel.Product): AccountPaymentModel {

            // Falls back to a one-item list holding productBalance, or ProductBalance.NaN when
            // that is null, so the list is never empty.
            val balances = product.productBalanceList.ifEmpty { listOf(product.productBalance ?: ProductBalance.NaN) }

            val label = product.label.toTextData()
            val image = product.image
            // A number 12345678 gives "*5678", and a null number gives TextData.empty.
            val description = product.productNumber?.let { "*${it.takeLast(4)}" }
                ?.toTextData() ?: TextData.empty

            return AccountPaymentModel(label, image, balances, description)
        }
    }
}
