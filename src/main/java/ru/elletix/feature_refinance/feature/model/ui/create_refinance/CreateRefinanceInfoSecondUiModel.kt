/*
 * Holds the immutable state of the second refinance screen: the chosen source product, the
 * external target card and bank, the amount with its allowed range, and the fee and error texts.
 * Every change is made by copying, so startLoading and stopLoading return new instances and never
 * alter the current one. isEnableButtonContinue reads all of these flags together. The Continue
 * button stays off until every loading flag is false and every error is null again.
 */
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
 * Starting values: the amount is ProductBalance.ZERO and the allowed range runs from 0.1 to
 * 150000.0 inclusive. Every error, fee text and optional selection starts as null, and every flag
 * starts as false.
 */
data class CreateRefinanceInfoSecondUiModel(
    val isLoading: Boolean,
    val selectedSourceProduct: ProductModel? = null,
    val selectedTargetProduct: TargetExternalCard = TargetExternalCard(),
    val cardNumberError: TextData? = null,
    val loadingCardNumberCheckingRSB: Boolean = false,
    val isRingLightVisible: Boolean = false,
    val selectedTargetBank: AccountPaymentModel? = null,
    val cardImgItem: AccountPaymentModel? = null,
    val amount: ProductBalance = ProductBalance.ZERO,
    val availableAmountToRefinance: ClosedFloatingPointRange<Double> = 0.1..150000.0,
    val minAmountError: TextData? = null,
    val descriptionAmount: TextData = R.string.must_be_equal_amount_in_other_bank.toTextData(),
    val nonConditionFeeText: TextData? = null,
    val conditionFeeText: TextData? = null,
    val loadingFee: Boolean = false,
    val isAgree: Boolean = false,
    val updateStateListAction: Boolean = false,
) {

    /**
     * Continue is enabled only when nothing is loading, a source product is chosen, no card number
     * or amount error is set, the user agreed and the card number has no error. Any single failing
     * check disables it.
     */
    fun isEnableButtonContinue() = isLoading.not() &&
                selectedSourceProduct.isNotNull() &&
                cardNumberError.isNull() &&
                loadingCardNumberCheckingRSB.not() &&
                minAmountError.isNull() &&
                isAgree &&
                updateStateListAction.not() &&
                loadingFee.not() &&
                selectedTargetProduct.errorCardNumberState.not()

    fun startLoading() = copy(isLoading = true)
    fun stopLoading() = copy(isLoading = false)

    companion object {
        // Because default is a getter, each read builds a fresh instance with isLoading false and
        // every other field at its declared default.
        val default get() = CreateRefinanceInfoSecondUiModel(false)
    }
}
