/*
 * Builds the navigation screens of the product account opening feature, from the account detail
 * screens to the product showcase.
 */
package ru.melsarel.brs2.feature_open_product_account_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum

interface OpenProductAccountStarter {
    fun AccountDetailScreen(
        productTemplateId: Int,
        currencyCode: String,
        clauses: List<String>,
        imageUrl: String? = null
    ): Screen

    fun CurrentAccountDetailScreen(
        productConditionId: Int,
        currencyCode: String
    ): Screen

    /**
     * Called without an argument, the showcase opens for ACCOUNT products.
     */
    fun ProductAccountShowcaseScreen(code: ShowCaseProductTypeEnum = ShowCaseProductTypeEnum.ACCOUNT): Screen
}
