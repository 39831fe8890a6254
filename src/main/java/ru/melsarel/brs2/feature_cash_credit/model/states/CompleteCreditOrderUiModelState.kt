/*
 * Immutable UI state for completing a credit order. It implements CreditInfoUiModelState through
 * its overridden fields and adds loading, insurance, notification and order data. As a data class,
 * single fields can be changed through copy.
 */
package ru.melsarel.brs2.feature_cash_credit.model.states

import ru.melsarel.brs2.feature_cash_credit.model.ConditionUiModel
import ru.melsarel.brs2.feature_cash_credit.model.StaticData
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.help_data.TextData

data class CompleteCreditOrderUiModelState(
    val isLoading: Boolean = true,
    override val currentEmail: TextData = TextData.empty,
    override val staticData: StaticData? = null,
    override val currentAmount: Double = 0.0,
    override val monthlyPayment: TextData = TextData.empty,
    override val amountErrorState: AmountErrorState = AmountErrorState.Empty,
    override val emailValidateState: Boolean = true,
    val personalInsurance: ConditionUiModel =
        ConditionUiModel(
            isChecked = false,
            isRequired = false,
            isErrorActive = false,
        ),
    val kimInsurance: ConditionUiModel =
        ConditionUiModel(
            isChecked = false,
            isRequired = false,
            isErrorActive = false,
        ),
    val notificationServiceState: Boolean = false,
    val creditOrder: CreditOrderRegisteredModel? = null,
) : CreditInfoUiModelState
