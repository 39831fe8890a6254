/*
 * Binds the SIP feature's interfaces to their implementations for the component. Each binding
 * carries SipScope, so its result is cached for the life of the component instead of being created
 * on every injection. MelbevexManager backs both the register use case and the push handler, so
 * one class serves both roles that SipApi exposes.
 */
package ru.elletix.feature_sip.feature.di

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.elletix.core_notifications.utils.SipPushHandler
import ru.elletix.feature_sip.api.SipStarter
import ru.elletix.feature_sip.api.SipUserRegisterUseCase
import ru.elletix.feature_sip.feature.domain.SipRepository
import ru.elletix.feature_sip.feature.domain.MelbevexManager
import ru.elletix.feature_sip.feature.repository.SipRepositoryImpl
import ru.elletix.feature_sip.feature.starter.SipStarterImpl

@Module
abstract class SipModule {

    @Binds
    @SipScope
    abstract fun bindSipStarter(starter: SipStarterImpl): SipStarter

    @Binds
    @SipScope
    abstract fun bindSipRepository(rep: SipRepositoryImpl): SipRepository

    @Binds
    @SipScope
    abstract fun bindSipUserRegisterUseCase(melbevexManager: MelbevexManager): SipUserRegisterUseCase

    @Binds
    @SipScope
    abstract fun bindSipPushHandler(melbevexManager: MelbevexManager): SipPushHandler

    companion object {
        /**
         * Gives the application context, not an activity, so scoped objects that keep it do not
         * hold a screen alive.
         */
        @Provides
        fun provideContext(application: Application): Context = application.applicationContext
    }
}
