/*
 * Holds the credit card issue screen's state: delivery choice and addresses, income amounts,
 * services, consent conditions, INN and alert phone inputs, per-field error flags and loading
 * flags. A fresh instance starts in loading state with empty inputs and no errors. Two computed
 * properties derive values from the stored fields: the INN hint text from the INN error flag, and
 * the main conditions list from the form result.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_credit_card

import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.general_models.models.EsiaBannerVisibilityModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * Defaults matter: isLoading starts true and canConfirmIncome starts true, so a
 * default-constructed state shows loading and allows income confirmation.
 */
internal data class IssueCreditCardUiState(
    val addresses: List<CourierAddressModel> = emptyList(),
    val courierAddress: CourierAddressModel? = null,
    val monthlyIncome: ProductBalance = ProductBalance.ZERO,
    val canConfirmIncome: Boolean = true,
    val confirmedMonthlyIncome: ProductBalance = ProductBalance.ZERO,
    val currentAmount: ProductBalance = ProductBalance.ZERO,
    val currentProgress: Int = 0,
    val formResult: IssueCardFormResult? = null,
    val alertPhoneNumber: String = "",
    val hasAlertPhoneNumberError: Boolean = false,
    val filialAddress: FilialBranch? = null,
    val isCourierDelivery: Boolean = false,
    val isDeliveryToBank: Boolean = false,
    val servicesList: List<Services> = emptyList(),
    val collapsedServicesList: List<Services> = emptyList(),
    val servicesListIsExpanded: Boolean = false,
    val bkiCondition: BkiCondition? = null,
    val inn: String = "",
    val hasInnError: Boolean = false,
    val mainCondition: MainCondition = MainCondition(),
    val hasMonthlyIncomeError: Boolean = false,
    val hasConfirmedMonthlyIncomeError: Boolean = false,
    val hasFilialDeliveryError: Boolean = false,
    val hasDeliveryMethodError: Boolean = false,
    val isLoading: Boolean = true,
    val esiaBannerVisibilityModel: EsiaBannerVisibilityModel? = null,
    val isEsiaInfoConfirmed: Boolean = false,
    val isEsiaLoading: Boolean = false,
) {
    /**
     * Carries both the normal hint and the denied hint text, and starts checked with no error
     * shown.
     */
    data class BkiCondition(
        var isChecked: Boolean = true,
        val hint: String,
        val deniedHint: String,
        val errorState: Boolean = false,
    )

    /**
     * Starts unchecked with no error shown.
     */
    data class MainCondition(
        val isChecked: Boolean = false,
        val errorState: Boolean = false,
    )

    /**
     * Recomputed on every read, so flipping hasInnError in a copy switches the hint with no other
     * field to update.
     */
    val innInfoText: TextData
        get() =
            if (hasInnError) {
                R.string.set_your_inn_error.toTextData()
            } else {
                R.string.set_your_inn.toTextData()
            }

    /**
     * Yields an empty list when formResult is null, is not a Form, or its form or mainConditions
     * is null.
     */
    val mainConditions: List<CardConditionModel>
        get() = (formResult as? IssueCardFormResult.Form)?.form?.mainConditions.orEmpty()
}
