/*
 * Lists what the deposit-info component takes from outside. Dagger makes each method's return type
 * injectable inside the component, so the modules and use cases can ask for these types. The
 * holder's dependencies property supplies an implementation.
 */
package ru.melsarel.brs2.feature_deposit_info.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DepositDetailInfoDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface DepositInfoDependencies : BaseDependencies {
    /**
     * Used by the bind module to obtain the product operations view model API.
     */
    fun productDetailApi(): ProductDetailApi
    /**
     * Injected into DepositAutoRenewalUseCase, which reads and writes the cached deposit details.
     */
    fun depositDetailInfoDb(): DepositDetailInfoDb
    /**
     * Used by the bind module's provideOtpDialog.
     */
    fun otpVerification(): OtpVerificationApi
    fun getArrestInfoUseCase(): GetArrestInfoUseCase
    fun getDocumentByUrlUseCase(): GetDocumentByFullUrlUseCase
    fun bankNetwork(): BankNetwork
    fun prefsManager(): PrefsManager
    fun navigation(): DepositInfoNavDependencies
}
