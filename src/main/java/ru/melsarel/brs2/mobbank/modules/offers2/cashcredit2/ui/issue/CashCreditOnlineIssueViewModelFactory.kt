/*
 * Builds CashCreditOnlineIssueViewModel by reflection, handing the use case provider to its
 * constructor; requesting any class that is not assignable from it throws
 * IllegalArgumentException.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue.CashCreditOnlineIssueUseCaseContract

class CashCreditOnlineIssueViewModelFactory(
    private val useCaseProvider: Provider<CashCreditOnlineIssueUseCaseContract.Input>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CashCreditOnlineIssueViewModel::class.java)) {
            // Looks up the constructor whose single parameter is a Provider.
            return modelClass
                .getConstructor(
                    Provider::class.java
                ).newInstance(useCaseProvider)
        }
        throw IllegalArgumentException()
    }

}
