/*
 * Wires the feature's Dagger graph. The repository and starter implementations stay internal and
 * are bound to their public interfaces under PersonalInformationScope. The OTP dialog is taken
 * from the OTP verification API that comes in through the component's dependencies.
 */
package ru.melsarel.brs2.feature_personal_information.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.repository.PersonalInformationRepositoryImpl
import ru.melsarel.brs2.feature_personal_information.starter.PersonalInformationStarterImpl
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationStarter

@Module
internal abstract class PersonalInformationBindModule {

    /**
     * Because this binding is scoped, one component returns a single repository instance, so any
     * state held in it is shared by every screen that component injects.
     */
    @Binds
    @PersonalInformationScope
    abstract fun bindRepository(
        repository: PersonalInformationRepositoryImpl
    ): PersonalInformationRepository

    @Binds
    @PersonalInformationScope
    abstract fun bindStarter(
        starter: PersonalInformationStarterImpl
    ): PersonalInformationStarter

    companion object {
        /**
         * This provider is unscoped, so Dagger calls otpBuilder() again for each request instead
         * of reusing one dialog.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }
}
