/*
 * Declares what the product-detail feature needs from the host app: each function builds a
 * Cicerone Screen for another feature, and globalRouter is the router those screens are given to.
 */
package ru.melsarel.brs2.feature_product_detail.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

interface ProductDetailNavDependencies {

    fun TransferBetweenAccountScreenWithTarget(
        targetContractId: Int?,
        amount: Double?,
        currency: CurrencyIsoCode?
    ): Screen

    fun OperationDetailsScreen(operation: ProductOperation): Screen
    fun SpendOperationsScreen(productType: String, cardId: Int, contractId: Int): Screen
    /**
     * Callers that leave out canBeShared get a viewer built with sharing allowed.
     */
    fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean = true): Screen

    val globalRouter: Router
}
