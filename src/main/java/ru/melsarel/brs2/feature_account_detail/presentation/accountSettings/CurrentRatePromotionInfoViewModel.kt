/*
 * Backs the promotion info sheet; on the issue-card tap it sends the global router to the debit
 * card issuing screen supplied by the navigation dependencies.
 */
package ru.melsarel.brs2.feature_account_detail.presentation.accountSettings

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies

class CurrentRatePromotionInfoViewModel @Inject constructor(
    private val navigation: AccountDetailNavDependencies
) : ViewModel() {

    private fun toIssueDebitCard() {
        navigation.globalRouter.navigateTo(navigation.IssueDebitCardScreen())
    }

    fun onIssueCardClick() {
        toIssueDebitCard()
    }
}
