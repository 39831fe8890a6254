/*
 * Dagger module that binds the feature's concrete classes to the interfaces the component hands
 * out, each under OtpVerificationScope, so one instance of each lives as long as the component.
 */
package ru.melsarel.brs2.featureOtpVerification.di

import dagger.Binds
import dagger.Module

import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.featureOtpVerification.domain.OtpVerificationRepositoryImpl
import ru.melsarel.brs2.featureOtpVerification.starter.OptVerificationStarterImpl
import ru.melsarel.brs2.featureOtpVerification.starter.OtpDialogImpl
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationStarter

@Module
internal abstract class OtpVerificationBindModule {

    @Binds
    @OtpVerificationScope
    abstract fun bindOtpBuilder(builder: OtpDialogImpl): OtpDialog

    @Binds
    @OtpVerificationScope
    abstract fun bindOtpVerificationRepository(repository: OtpVerificationRepositoryImpl): OtpVerificationRepository

    /**
     * Callers receive only OtpVerificationStarter and never reference OptVerificationStarterImpl
     * directly.
     */
    @Binds
    @OtpVerificationScope
    abstract fun bindOtpVerificationStarter(starter: OptVerificationStarterImpl): OtpVerificationStarter

}
