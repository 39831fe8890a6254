/*
 * Binds the feature's implementations to their interfaces and exposes the OTP builder from
 * OtpVerificationApi for injection.
 */
package ru.melsarel.brs2.feature_events.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_events.api_impl.EventsStarterImpl
import ru.melsarel.brs2.feature_events.data.EventsRepositoryImpl
import ru.melsarel.brs2.feature_events.domain.EventsRepository
import ru.melsarel.brs2.feature_events_api.EventsStarter

@Module
internal abstract class EventsModule {

    /**
     * Scoped with EventsScope, so one instance of each binding is shared per component.
     */
    @Binds
    @EventsScope
    abstract fun bindEventsStarter(starter: EventsStarterImpl): EventsStarter

    @Binds
    @EventsScope
    abstract fun bindEventsRepository(repository: EventsRepositoryImpl): EventsRepository

    companion object {

        /**
         * Unscoped, so every injection calls otpBuilder() again.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi) = otpVerificationApi.otpBuilder()

    }
}
