/*
 * Starts OTP verification for signing the refinance: it packs the file, source card id, target
 * card number, amounts and OTP into a SignRefinance request and navigates to the verification
 * screen.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import java.io.File

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerification.domain.model.toOtp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalDataV2

internal class SignRefinanceFileHandler(
    private val viewModel: CreateRefinanceInfoSecondViewModel,
    private val otpWithData: OtpWithAdditionalDataV2
) {
    /**
     * The file may be null and is passed on as is; the !! chain throws NullPointerException unless
     * a source product with a product id and card id is selected.
     */
    suspend operator fun invoke(file: File?) =
        viewModel.navigateToDocumentOtpVerificationScreen(
            SignDocumentType.SignRefinance(
                file = file,
                cardId = viewModel.selectSourceProduct!!.productId!!.cardId!!,
                targetCardNumber = viewModel.state.selectedTargetProduct.cardNumber,
                amount = viewModel.state.amount,
                targetCardLimit = viewModel.state.amount,
                nonConditionFeeAmount = viewModel.nonConditionFee,
                otp = otpWithData.toOtp()
            )
        )
}
