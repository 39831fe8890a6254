/*
 * Routes an OTP confirmation to the use case that handles the concrete kind of OtpFeatureModel.
 * Each handler is injected as a Provider and fetched with get() at call time, only in the branch
 * that matches. Its run is then called directly with the smart-cast model, and the handler's
 * result is returned unchanged.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject
import javax.inject.Provider

import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ComposeConfirmOtpUseCase @Inject constructor(
    private val baseConfirmOtpUseCase: Provider<BaseConfirmOtpUseCase>,
    private val pinCodeConfirmUseCase: Provider<PinCodeConfirmUseCase>,
    private val generalPaymentConfirmUseCase: Provider<GeneralPaymentConfirmUseCase>,
    private val changeLoginConfirmUseCase: Provider<ChangeLoginConfirmUseCase>,
    private val changePasswordConfirmUseCase: Provider<ChangePasswordConfirmUseCase>,
    private val autoRenewalConfirmUseCase: Provider<AutoRenewalConfirmUseCase>,
    private val autoPayDisableConfirmUseCase: Provider<AutoPayDisableConfirmUseCase>,
    private val regularPaymentConfirmUseCase: Provider<RegularPaymentConfirmUseCase>,
    private val changeFavoriteCardConfirmUseCase: Provider<ChangeFavoriteCardConfirmUseCase>
) : UseCaseRequestResult<Any, OtpFeatureModel>() {
    override suspend fun run(params: OtpFeatureModel): RequestResult<Any> {
        // Branches are matched by type. A model whose type is none of the nine listed, including
        // any subtype added later, reaches else and throws IllegalArgumentException instead of
        // failing to compile, so each new OtpFeatureModel subtype needs its own branch and
        // provider.
        return when (params) {
            is OtpFeatureModel.Base -> baseConfirmOtpUseCase.get().run(params)
            is OtpFeatureModel.Pin -> pinCodeConfirmUseCase.get().run(params)
            is OtpFeatureModel.ChangeFavoriteCard -> changeFavoriteCardConfirmUseCase.get()
                .run(params)

            is OtpFeatureModel.ChangeLogin -> changeLoginConfirmUseCase.get().run(params)
            is OtpFeatureModel.ChangePassword -> changePasswordConfirmUseCase.get().run(params)
            is OtpFeatureModel.GeneralPayment -> generalPaymentConfirmUseCase.get().run(params)
            is OtpFeatureModel.DepositAutoRenewal -> autoRenewalConfirmUseCase.get().run(params)
            is OtpFeatureModel.AutoPayDisable -> autoPayDisableConfirmUseCase.get().run(params)
            is OtpFeatureModel.RegularPayCreate -> regularPaymentConfirmUseCase.get().run(params)
            else -> throw IllegalArgumentException("Invalid OtpFeatureModel type")
        }
    }
}
