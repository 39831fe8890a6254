/*
 * Contract other modules call to get the account-detail screen for one account plus the account
 * list.
 */
package ru.melsarel.brs2.feature_account_detail_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.CardModel

interface AccountDetailStarter {
    fun AccountDetailScreen(accountModel: CardModel, accountsList: List<CardModel>): Screen
}
