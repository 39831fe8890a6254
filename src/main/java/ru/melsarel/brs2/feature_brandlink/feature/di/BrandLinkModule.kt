/*
 * Binds the brand link feature's interfaces to their implementations and supplies the OTP dialog
 * from the OTP verification feature.
 */
package ru.melsarel.brs2.feature_brandlink.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_brandlink.api.BrandLinkStarter
import ru.melsarel.brs2.feature_brandlink.feature.domain.BrandLinkRepository
import ru.melsarel.brs2.feature_brandlink.feature.repository.BrandLinkRepositoryImpl
import ru.melsarel.brs2.feature_brandlink.feature.starter.BrandLinkStarterImpl

@Module
internal abstract class BrandLinkModule {

    /**
     * Scoped, so one repository instance is shared for the life of a BrandLinkComponent.
     */
    @Binds
    @BrandLinkScope
    abstract fun bindRepository(repository: BrandLinkRepositoryImpl): BrandLinkRepository

    /**
     * The starter returned by BrandLinkApi.starter() comes from this binding.
     */
    @Binds
    @BrandLinkScope
    abstract fun bindStarter(starter: BrandLinkStarterImpl): BrandLinkStarter

    @Module
    companion object {
        /**
         * Unscoped, so otpBuilder is called again each time an OtpDialog is injected.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }
}
