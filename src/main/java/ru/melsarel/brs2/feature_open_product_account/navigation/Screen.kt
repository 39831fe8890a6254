/*
 * Builds Cicerone FragmentScreen objects for the feature's fragments. Each factory gives its
 * screen a fixed key string and captures its arguments in a lambda. That lambda calls the
 * fragment's newInstance only when the router creates the fragment.
 */
package ru.melsarel.brs2.feature_open_product_account.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_open_product_account.domain.model.SavingAccountModel
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.AdditionalConditionsFragment
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.CurrentAccountDetailFragment
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.SavingAccountDetailFragment
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.product_showcase.ProductAccountShowcaseFragment
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum

object Screen {

    /**
     * The key here is "AccountDetailScreen", which differs from this function's name, so any
     * router command that refers to this screen by key must use that exact string.
     */
    fun SavingAccountDetailScreen(
        productTemplateId: Int,
        currencyCode: String,
        clauses: List<String>,
        imageUrl: String?,
    ) = FragmentScreen("AccountDetailScreen") {
        SavingAccountDetailFragment.newInstance(productTemplateId, currencyCode, clauses, imageUrl)
    }

    /**
     * OpenProductAccountStarterImpl has no matching entry, so this screen is reached through
     * Screen directly.
     */
    fun AdditionalConditionsScreen(
        account: SavingAccountModel,
    ) = FragmentScreen("AdditionalConditionsScreen") {
        AdditionalConditionsFragment.newInstance(account)
    }

    fun CurrentAccountDetailScreen(
        productConditionId: Int,
        currencyCode: String,
    ) = FragmentScreen("CurrentAccountDetailScreen") {
        CurrentAccountDetailFragment.newInstance(productConditionId, currencyCode)
    }

    fun ProductAccountShowcaseScreen(
        code: ShowCaseProductTypeEnum,
    ) = FragmentScreen("ProductAccountShowcaseScreen") {
        ProductAccountShowcaseFragment.newInstance(code)
    }
}
