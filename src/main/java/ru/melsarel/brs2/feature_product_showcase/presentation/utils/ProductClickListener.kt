/*
 * Bundles product navigation actions as function-typed properties that an implementer supplies:
 * seven receive the Product concerned, and the credit-history action receives nothing.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.utils

import ru.melsarel.brs2.feature_product_showcase.domain.model.Product

/**
 * Открыть страницы по продуктам
 *
 **/
interface ProductClickListener {
    val openDaricard: (Product) -> Unit

    val openNewAccount: (Product) -> Unit

    val openSavings: (Product) -> Unit

    val openInsurance: (Product) -> Unit

    val openIssueCard: (Product) -> Unit

    val openCashCredit: (Product) -> Unit

    val openDeposit: (Product) -> Unit

    /**
     * Открыть страницу кредитной истории
     */
    val openCreditHistory: () -> Unit
}
