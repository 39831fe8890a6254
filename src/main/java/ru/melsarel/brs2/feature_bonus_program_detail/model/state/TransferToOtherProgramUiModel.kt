/*
 * Holds the screen state for moving bonus points to a partner program and derives display values
 * from it. The stored fields come from the form, the selected partner and user input, and the
 * getters turn them into the limit hint, the converted point count, the result summary and flags
 * for enabling controls.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model.state

import ru.melsarel.brs2.feature_bonus_program_detail.R
import ru.melsarel.brs2.feature_bonus_program_detail.model.FusionPartnerModel
import ru.melsarel.brs2.feature_bonus_program_detail.model.FusionTransferBonusAccountModel
import ru.melsarel.brs2.feature_bonus_program_detail.model.FusionTransferFormModel
import ru.melsarel.brs2.utils.toMoneyStringInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.BonusProgramType
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Starts in the loading state with nothing selected and a zero amount.
 */
data class TransferToOtherProgramUiModel(
    val isLoading: Boolean = true,
    val title: TextData = TextData.empty,
    val productImage: ImageModel? = null,

    val fusionForm: FusionTransferFormModel? = null,
    val selectedFusionPartner: FusionPartnerModel? = null,
    val amount: ProductBalance = ProductBalance.ZERO,
    val hasAmountError: Boolean = false,
    val lastName: TextData = TextData.empty,
    val firstName: TextData = TextData.empty,
    val memberNumber: TextData = TextData.empty,
    val isAgreementChecked: Boolean = false
){
    val hintText: TextData
        get() {
            // Reuses the entered amount's other fields and swaps in the partner's maximum, which
            // is 0.0 when no partner is selected.
            val maxTransferAmount = amount.copy(
                amount = selectedFusionPartner?.maxTransferPointsAmount ?: 0.0
            ).toMoneyIntTextData()

            return R.string.limit_to.toTextData(maxTransferAmount)
        }

    // Source points converted to partner points using the partner's exchange rates
    val resultAmount: Int
        get() {
            val amountPoints = amount.amount
            val sourceRate = selectedFusionPartner?.sourceRate ?: 1.0
            val partnerRate = selectedFusionPartner?.partnerRate ?: 0.0

            // Example: 300 points with a source rate of 3 and a partner rate of 2 gives 100 × 2 =
            // 200. With no partner, the partner rate of 0.0 makes the result 0.
            val points = amountPoints / sourceRate
            val pointsString = points * partnerRate
            // toInt drops any fractional part, so 2.9 becomes 2.
            return pointsString.toInt()
        }

    val resultTransferText: TextData?
        get() {
            // No partner means there is no summary at all, rather than an empty one.
            val partner = selectedFusionPartner ?: return null

            val amount = resultAmount
            val partnerPointsUnit = partner.partnerPointsUnit
            val sourceRate = partner.sourceRate.toMoneyStringInt()
            val partnerRate = partner.partnerRate.toMoneyStringInt()
            // Stays null when the form or its source is missing; an empty string is passed
            // instead.
            val currency = fusionForm?.source?.let { getCurrencyCode(it) }

            // The arguments are positional, and the partner unit appears twice, once for the
            // result and once for the rate.
            return R.string.bonus_transfer_result.toTextData(
                amount, partnerPointsUnit, sourceRate, currency ?: "", partnerRate, partnerPointsUnit
            )
        }

    private fun getCurrencyCode(source: FusionTransferBonusAccountModel): String {
        // The two listed program types get their currency label from the enum constant's name.
        // Every other type uses the balance's currency code.
        return when (source.code) {
            BonusProgramType.MR -> Currency.MR.toString()
            BonusProgramType.Imperia_R -> Currency.IR.toString()
            else -> source.balance.currency.code
        }
    }

    val isButtonEnabled: Boolean
        get() = isAgreementChecked
            && amount.amount != 0.0
            && !hasAmountError
            && memberNumber.isNotEmpty() == true
            && firstName.isNotEmpty() == true

    val isSelectPartnerEnabled: Boolean
        get() = fusionForm?.fusionPartners?.size?.let { it > 1 } == true

    private enum class Currency {
        MR, IR
    }

}
