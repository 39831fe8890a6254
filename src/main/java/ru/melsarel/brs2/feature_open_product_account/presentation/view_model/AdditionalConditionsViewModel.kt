/*
 * Builds the additional-conditions list for a saving account and exposes it as a read-only
 * StateFlow. A caller must call init with the account. Until then, or when the account is null,
 * the state stays as constructed. Each condition pairs a string-resource label with text taken
 * from the account.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.view_model

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_open_product_account.R
import ru.melsarel.brs2.feature_open_product_account.domain.model.ConditionModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.SavingAccountModel
import ru.melsarel.brs2.feature_open_product_account.presentation.state.AdditionalConditionsViewState
import ru.melsarel.brs2.utils.toTextData

class AdditionalConditionsViewModel @Inject constructor() : ViewModel() {

    /**
     * Only init writes this backing flow, and viewState exposes it read-only.
     */
    private val _viewState = MutableStateFlow(AdditionalConditionsViewState())
    val viewState: StateFlow<AdditionalConditionsViewState> get() = _viewState.asStateFlow()

    fun init(account: SavingAccountModel?) {
        if (account == null) return
        val accTypeName = account.accountType.toTextData()
        val items = mutableListOf<ConditionModel>()
        // Rows go in a fixed order: account type, additional payments, full withdrawal, then
        // partial withdrawal.
        items.add(
            ConditionModel(
                R.string.account_type.toTextData(),
                accTypeName
            )
        )
        items.add(
            ConditionModel(
                R.string.additional_payments_possibility.toTextData(),
                account.additionalPaymentsText.toTextData()
            )
        )
        items.add(
            ConditionModel(
                R.string.full_withdrawal_possibility.toTextData(),
                account.fullWithdrawalText.toTextData()
            )
        )
        items.add(
            ConditionModel(
                R.string.partial_withdrawal_possibility.toTextData(),
                account.partialWithdrawalText.toTextData()
            )
        )
        // copy keeps the other state fields and replaces conditions wholesale, so a repeated init
        // overwrites the list rather than appending to it.
        _viewState.value = _viewState.value.copy(
            conditions = items
        )
    }

}
