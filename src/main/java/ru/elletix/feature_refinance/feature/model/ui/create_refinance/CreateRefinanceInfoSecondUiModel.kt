package ru.elletix.feature_refinance.feature.model.ui.create_refinance

import kotlin.ranges.ClosedFloatingPointRange
import ru.elletix.feature_refinance.R
import ru.melsarel.brs2.feature_payments_help.model.AccountPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel.TargetExternalCard
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * UI state for the second refinance step; immutable, so every change goes through copy and yields
 * a new instance. The amount range defaults to 0.1..150000.0.
 */
data class CreateRefinanceInfoSecondUiModel(
    val isLoading: Boolean,
    val selectedSourceProduct: ProductModel? = null,
    val selectedTargetProduct: TargetExternalCard = TargetExternalCard(),
    val targetProductError: TextData? = null,
    val isLoadingTargetProductValidation: Boolean = false,
    val isValidTarget: Boolean = false,
    val selectedTargetBank: AccountPaymentModel? = null,
    val amount: ProductBalance = ProductBalance.ZERO,
    val amountRange: ClosedFloatingPointRange<Double> = 0.1..150000.0,
    val errorAmount: TextData? = null,
    val descriptionAmount: TextData = R.string.must_be_equal_amount_in_other_bank.toTextData(),
    val fee: TextData? = null,
    val feePercent: TextData? = null,
    val isFeeLoading: Boolean = false,
    val isAgree: Boolean = false,
    val isLoadingSourceProduct: Boolean = false,
) {

    /**
     * Continue is enabled only when nothing is loading, a source product is chosen, no target or
     * amount error is set, the user agreed, the card number has no error and the target was
     * validated. Any single failing check disables it.
     */
    val isEnableButtonContinue
        get() = isLoading.not() &&
                selectedSourceProduct.isNotNull() &&
                targetProductError.isNull() &&
                isLoadingTargetProductValidation.not() &&
                errorAmount.isNull() &&
                isAgree &&
                isLoadingSourceProduct.not() &&
                isFeeLoading.not() &&
                selectedTargetProduct.errorCardNumberState.not() && isValidTarget

    fun startLoading() = copy(isLoading = true)
    fun stopLoading() = copy(isLoading = false)

    companion object {
        // Default starts not loading, with no source product, a zero amount and unagreed terms, so
        // Continue starts disabled.
        fun getDefault() = CreateRefinanceInfoSecondUiModel(false)
    }
}
