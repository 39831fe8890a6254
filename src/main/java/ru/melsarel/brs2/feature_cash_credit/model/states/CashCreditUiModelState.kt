/*
 * Holds the immutable state of a cash credit order screen: loading flags, amount and term inputs,
 * insurance options, consent switches, income, ESIA and INN data. Fields marked override come from
 * CreditInfoUiModelStateV2, so code written against that interface can read them. hasErrors folds
 * several of these fields into one blocking flag, and getInnInfoText picks the INN prompt.
 */
package ru.melsarel.brs2.feature_cash_credit.model.states

import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.model.CreditOrderMetaModel
import ru.melsarel.brs2.feature_cash_credit.model.IncomeClientData
import ru.melsarel.brs2.feature_cash_credit.model.InsuranceTypeWithPaymentModel
import ru.melsarel.brs2.feature_cash_credit.model.StaticData
import ru.melsarel.brs2.feature_cash_credit.model.TermModel
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.EsiaBannerVisibilityModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The defaults give the starting state: isLoading starts true, the amount error state is Empty,
 * and lists and strings are empty.
 */
data class CashCreditUiModelState(
    val isLoading: Boolean = true,
    val isProcessRegister: Boolean = false,
    val suggestionId: Int? = null,
    val amountValue: Int? = null,
    val termValue: Int? = null,
    override val currentEmail: String = "",
    override val staticData: StaticData? = null,
    override val currentAmount: Int = 0,
    override val amountErrorState: AmountErrorState = AmountErrorState.Empty,
    override val insuranceTypeWithPaymentList: List<InsuranceTypeWithPaymentModel> = listOf(),
    override val paymentError: Boolean = false,
    override val creditMontlyPaymentLabel: TextData? = null,
    override val creditMontlyPaymentHint: TextData? = null,
    val meta: CreditOrderMetaModel? = null,
    val notificationServiceActivated: Boolean = false,
    val mainConditionsActivated: Boolean = false,
    val currentTerm: TermModel? = null,
    val checkConditionsState: CheckConditionsState = CheckConditionsState.Empty,
    val validationConditionError: ValidationConditionError? = null,
    val incomeClientData: IncomeClientData = IncomeClientData(),
    val esiaBannerVisibilityModel: EsiaBannerVisibilityModel? = null,
    val isEsiaInfoConfirmed: Boolean = false,
    val esiaClientInfo: String? = null,
    val inn: String = "",
    val hasInnError: Boolean = false,
    val hasBkiConditionError: Boolean = false,
    val additionalConditionErrorText: TextData? = null,
    val isEsiaLoading: Boolean = false
): CreditInfoUiModelStateV2 {
    /**
     * If several entries are selected, the first one wins; if none is selected, this returns null.
     */
    fun getSelectedInsuranceTypeWithPayment(): InsuranceTypeWithPaymentModel? {
        return insuranceTypeWithPaymentList.firstOrNull { it.isSelected }
    }

    /**
     * True when any one check fails. For example, with every other field valid but no insurance
     * selected, the result is still true. notificationServiceActivated and
     * validationConditionError are not read here.
     */
    fun hasErrors(): Boolean = !mainConditionsActivated
            || amountErrorState !is AmountErrorState.Empty
            || incomeClientData.totalSum.isNull()
            || getSelectedInsuranceTypeWithPayment() == null
            || hasInnError
            || hasBkiConditionError

    /**
     * Shows the error wording while hasInnError is set, and the normal prompt otherwise.
     */
    fun getInnInfoText(): TextData {
        return if (hasInnError) {
            R.string.set_your_inn_error.toTextData()
        } else {
            R.string.set_your_inn.toTextData()
        }
    }
}
