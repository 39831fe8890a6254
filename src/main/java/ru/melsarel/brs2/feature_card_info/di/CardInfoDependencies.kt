/*
 * Lists everything the card-info component needs from outside the feature: databases, network,
 * session, preferences, use cases from product-detail and spend-operations, and other features'
 * APIs. Because the component names this interface in its dependencies, each method becomes a
 * provision that Dagger can inject into the feature's classes. An implementation must therefore be
 * supplied before the component is built.
 */
package ru.melsarel.brs2.feature_card_info.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NBASecondZoneBannersDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.ProductBonusCashbackAvailabilityDb
import ru.melsarel.brs2.api.ProductDetailInfoDb
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByIdUseCase
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi
import ru.melsarel.brs2.feature_spend_operations.domain.SpendOperationsRepository
import ru.melsarel.brs2.module_injector.BaseDependencies

interface CardInfoDependencies: BaseDependencies {
  fun getDocumentByUrlUseCase(): GetDocumentByFullUrlUseCase
  /**
   * Navigation is supplied from outside the feature rather than bound in CardInfoModule.
   */
  fun navigation(): CardInfoNavDependencies
  fun sessionManager(): SessionManager
  fun productBonusCashbackAvailabilityDb(): ProductBonusCashbackAvailabilityDb
  fun bankNetwork(): BankNetwork
  fun prefsManager(): PrefsManager
  fun balanceCache(): BalanceCache
  fun productDetailInfoDb(): ProductDetailInfoDb
  fun nbaBannersDb(): NBASecondZoneBannersDb
  fun spendOperationsRepository(): SpendOperationsRepository
  fun coolingOffPeriodUseCase(): CoolingOffPeriodUseCase
  fun operations(): OperationsApi
  /**
   * CardInfoModule derives the scoped ProductOperationViewModelApi from this.
   */
  fun productDetailApi(): ProductDetailApi
  fun getArrestInfoUseCase(): GetArrestInfoUseCase
  /**
   * CardInfoModule calls otpBuilder on this for each OtpDialog request.
   */
  fun otpVerification(): OtpVerificationApi
  fun appLinkHandler(): AppLinkHandler
  fun officesAndATMsApi(): OfficesAndATMsApi
  fun getDocumentByIdUseCase(): GetDocumentByIdUseCase
}
