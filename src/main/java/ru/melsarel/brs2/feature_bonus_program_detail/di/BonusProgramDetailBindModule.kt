/*
 * Tells Dagger which implementations back the bonus-program repository and starter. It also lifts
 * three objects out of other feature APIs so this feature's classes can inject them directly. The
 * operation view model is scoped to the feature component, so one instance is shared per
 * component. The balance cache and the OTP dialog are unscoped and are fetched from their APIs
 * again on every injection.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramDetailRepository
import ru.melsarel.brs2.feature_bonus_program_detail.repository.BonusProgramDetailRepositoryImpl
import ru.melsarel.brs2.feature_bonus_program_detail.starter.BonusProgramDetailStarterImpl
import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailStarter
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.BonusProgramOperationViewModelApi
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi

@Module
abstract class BonusProgramDetailBindModule {
    @Binds
    abstract fun bindRepository(repository: BonusProgramDetailRepositoryImpl): BonusProgramDetailRepository

    @Binds
    abstract fun bindStarter(starter: BonusProgramDetailStarterImpl): BonusProgramDetailStarter

    companion object {
        @BonusProgramDetailScope
        @Provides
        fun bindOperationViewModel(productDetail: ProductDetailApi): BonusProgramOperationViewModelApi {
            // ProductDetailApi enters the graph only through productDetailApi in
            // BonusProgramDetailDependencies, so this binding depends on that being supplied.
            return productDetail.bonusProgramOperationViewModelApi()
        }

        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache {
            return paymentHelpApi.balanceCache
        }

        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }
}
