/*
 * Immutable state for the change-account screen: deposit info, the selected product, the candidate
 * products, the balance, a description and an optional error wrapped in EventData, plus button,
 * loading and switch flags.
 */
package ru.melsarel.brs2.feature_deposit_info.model.state.change_account

import ru.melsarel.brs2.feature_deposit_info.model.DepositAccountModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

data class AccountViewState(
    val info: DepositAccountModel?,
    val card: ProductModel.Product?,
    val accountList: List<ProductModel.Product>,
    val depositBalance: ProductBalance?,
    val description: TextData?,
    val errorMessage: EventData<String>?,
    val enableButton: Boolean = false,
    val isLoading: Boolean = false,
    val switchIsChecked: Boolean = false
){
    companion object{
        /**
         * A getter, so each access builds a new instance with every nullable field null, an empty
         * account list and all three flags false.
         */
        val EMPTY: AccountViewState
            get() = AccountViewState(
                info = null,
                card = null,
                accountList = listOf(),
                depositBalance = null,
                description = null,
                errorMessage = null
            )
    }
}
