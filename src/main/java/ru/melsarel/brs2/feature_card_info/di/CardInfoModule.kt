/*
 * Binds the feature's interfaces to implementations and adapts two external APIs into injectable
 * types. The abstract @Binds methods map the starter and repository interfaces to their Impl
 * classes, each under CardInfoScope so that one instance serves the whole component. The
 * companion's @Provides methods pull objects out of ProductDetailApi and OtpVerificationApi, which
 * come from CardInfoDependencies.
 */
package ru.melsarel.brs2.feature_card_info.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.feature_card_info.domain.pin.SetPinRepository
import ru.melsarel.brs2.feature_card_info.domain.reissue_card.ReissueCardRepository
import ru.melsarel.brs2.feature_card_info.repository.DetailInfoRepositoryImpl
import ru.melsarel.brs2.feature_card_info.repository.ReissueCardRepositoryImpl
import ru.melsarel.brs2.feature_card_info.repository.SetPinRepositoryImpl
import ru.melsarel.brs2.feature_card_info.starter.CardInfoStarterImpl
import ru.melsarel.brs2.feature_card_info_api.CardInfoStarter
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.feature_product_operations.domain.CardInfoRepository
import ru.melsarel.brs2.feature_product_operations.repository.CardInfoRepositoryImpl

@Module
abstract class CardInfoModule {

  companion object{
    /**
     * Scoped, so every injection point in this component shares the view-model API returned by the
     * first call.
     */
    @Provides
    @CardInfoScope
    fun bindOperationViewModel(
      productDetail: ProductDetailApi
    ): ProductOperationViewModelApi {
      return productDetail.operationsViewModelApi()
    }

    /**
     * Unscoped, so otpBuilder is called again for each injection rather than cached here.
     */
    @Provides
    fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
      return otpVerificationApi.otpBuilder()
    }

  }

  @CardInfoScope
  @Binds
  abstract fun bindCardInfoStarter(cardInfoStarter: CardInfoStarterImpl): CardInfoStarter

  /**
   * The repository interface and its Impl live in the product-operations package, yet they are
   * bound and scoped within this component.
   */
  @CardInfoScope
  @Binds
  abstract fun bindCardRepository(operationsRepositoryImpl: CardInfoRepositoryImpl): CardInfoRepository

  @CardInfoScope
  @Binds
  abstract fun detailInfoRepository(detailInfoRepositoryImpl: DetailInfoRepositoryImpl): DetailInfoRepository

  @CardInfoScope
  @Binds
  abstract fun reissueCardRepository(reissueCardRepository: ReissueCardRepositoryImpl): ReissueCardRepository

  @CardInfoScope
  @Binds
  abstract fun setPinRepository(setPinRepository: SetPinRepositoryImpl): SetPinRepository
}
