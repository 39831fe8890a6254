/*
 * Binds the template repository and starter interfaces to their implementations under
 * TemplateScope, so each component shares one instance of each. The OTP dialog provider has no
 * scope, so every injection calls otpBuilder on the OTP verification API again and gets whatever
 * that call returns.
 */
package ru.melsarel.brs2.feature_template.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_template.api.TemplateStarter
import ru.melsarel.brs2.feature_template.feature.domain.TemplateRepositoryImpl
import ru.melsarel.brs2.feature_template.feature.repository.TemplateRepository
import ru.melsarel.brs2.feature_template.feature.starter.TemplateStarterImpl

@Module
internal abstract class TemplateModule {


    @Binds
    @TemplateScope
    abstract fun bindRepository(repositoryImpl: TemplateRepositoryImpl): TemplateRepository

    @Binds
    @TemplateScope
    abstract fun bindStarter(starterImpl: TemplateStarterImpl): TemplateStarter

    companion object {
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }
}
