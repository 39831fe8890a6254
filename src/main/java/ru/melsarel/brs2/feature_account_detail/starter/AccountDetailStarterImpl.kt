/*
 * Builds the account-detail screen by wrapping the selected account and the full account list into
 * the feature's own AccountDetailScreen. It returns that screen as a Cicerone FragmentScreen that
 * a router can open.
 */
package ru.melsarel.brs2.feature_account_detail.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_account_detail.navigation.Screen
import ru.melsarel.brs2.feature_account_detail_api.AccountDetailStarter
import ru.melsarel.brs2.utils.general_models.models.CardModel

internal class AccountDetailStarterImpl @Inject constructor(): AccountDetailStarter {
    override fun AccountDetailScreen(accountModel: CardModel, accountsList: List<CardModel>): FragmentScreen
            = Screen.AccountDetailScreen(accountModel, accountsList)
}
