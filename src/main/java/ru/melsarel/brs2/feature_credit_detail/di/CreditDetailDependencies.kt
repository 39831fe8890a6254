/*
 * Contract the host must fulfil before the credit detail component can be built. Each method
 * supplies one object from outside the feature: networking, preferences, navigation, use cases,
 * repayment view-model APIs and OTP verification.
 */
package ru.melsarel.brs2.feature_credit_detail.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.PartRepaymentViewModelApi
import ru.melsarel.brs2.feature_credit_full_repayment.api.FullRepaymentViewModelApi
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.module_injector.BaseDependencies

interface CreditDetailDependencies : BaseDependencies {
    /**
     * The full and partial repayment view-model APIs reach this feature only through this
     * interface.
     */
    fun fullRepayment(): FullRepaymentViewModelApi

    fun partRepayment(): PartRepaymentViewModelApi

    fun navigation(): CreditDetailNavDependencies

    fun getArrestInfoUseCase(): GetArrestInfoUseCase

    fun bankNetwork(): BankNetwork

    fun prefsManager(): PrefsManager

    fun getDocumentByUrlUseCase(): GetDocumentByFullUrlUseCase

    fun coolingOffPeriodUseCase(): CoolingOffPeriodUseCase

    /**
     * CreditDetailBindModule uses this to build the OtpDialog binding.
     */
    fun otpVerification(): OtpVerificationApi
}
