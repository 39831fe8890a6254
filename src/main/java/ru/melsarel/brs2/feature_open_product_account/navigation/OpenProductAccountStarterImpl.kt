/*
 * Implements the feature's public starter API by forwarding each call to the matching factory in
 * Screen, so callers outside the feature get FragmentScreen objects without touching the
 * fragments.
 */
package ru.melsarel.brs2.feature_open_product_account.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountStarter
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum

class OpenProductAccountStarterImpl @Inject constructor(): OpenProductAccountStarter{

    /**
     * Named AccountDetailScreen in the API, but it builds the savings-account detail screen; every
     * argument is passed through unchanged.
     */
    override fun AccountDetailScreen(
        productTemplateId: Int,
        currencyCode: String,
        clauses: List<String>,
        imageUrl: String?
    ): FragmentScreen = Screen.SavingAccountDetailScreen(productTemplateId, currencyCode, clauses, imageUrl)


    override fun CurrentAccountDetailScreen(
        productConditionId: Int,
        currencyCode: String
    ): FragmentScreen = Screen.CurrentAccountDetailScreen(productConditionId, currencyCode)


    override fun ProductAccountShowcaseScreen(
        code: ShowCaseProductTypeEnum
    ): FragmentScreen = Screen.ProductAccountShowcaseScreen(code)
}
