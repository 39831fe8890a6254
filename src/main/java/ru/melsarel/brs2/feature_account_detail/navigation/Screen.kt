/*
 * Builds Cicerone screens for the account detail feature's own fragments. Each function captures
 * its arguments in a creator lambda and pairs it with a string key. The fragment is created
 * through its newInstance only when that lambda is invoked.
 */
package ru.melsarel.brs2.feature_account_detail.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_account_detail.domain.model.AccountDetail
import ru.melsarel.brs2.feature_account_detail.domain.model.CurrentRatePromotionInfoUIModel
import ru.melsarel.brs2.feature_account_detail.presentation.accountCarousel.AccountDetailFragment
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.AccountSettingFragment
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.CurrentRatePromotionInfoFragment
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

object Screen {
    fun AccountDetailScreen (accountModel: CardModel, accountsList: List<CardModel>) =
        FragmentScreen("AccountDetailScreen") {
            AccountDetailFragment.newInstance(accountModel, accountsList)
        }

    /**
     * The return type is fully qualified because this object's own name, Screen, hides Cicerone's
     * Screen inside it.
     */
    fun AccountSettingsScreen(
        productId: ProductId,
        label: String,
        detail: AccountDetail?,
        cardProductId: Int?
    ): com.github.terrakok.cicerone.Screen =
        FragmentScreen("AccountSettingsScreen") {
            AccountSettingFragment.newInstance(
                productId,
                label,
                detail,
                cardProductId,
            )
        }

    /**
     * This one uses the project's BottomSheetScreen rather than FragmentScreen, and its key is
     * SelectBankScreen, unlike the two functions above whose keys match their function names.
     */
    fun CurrentRatePromotionInfoScreen(
        info: CurrentRatePromotionInfoUIModel
    ) = BottomSheetScreen("SelectBankScreen") {
        CurrentRatePromotionInfoFragment.newInstance(info)
    }
}
