/*
 * Groups a deposit product, its account product and a PDF URL string.
 */
package ru.melsarel.brs2.feature_deposit_info.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

data class DepositAccountModel(
    val deposit: ProductModel,
    val account: ProductModel,
    val pdfUrl: String
)
