/*
 * Maps the session API interfaces to their implementations inside the Singleton component.
 */
package ru.melsarel.brs2.core_session.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.melsarel.brs2.core_session.SessionManagerImpl
import ru.melsarel.brs2.core_session.SessionProlongImpl
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.core_session_api.SessionProlong

@Module
abstract class SessionModule {

    /**
     * Singleton scope makes sessionManager() return one SessionManagerImpl instance for the life
     * of the component.
     */
    @Singleton
    @Binds
    abstract fun bindSessionManager(
        sessionManagerImpl: SessionManagerImpl
    ): SessionManager

    @Singleton
    @Binds
    abstract fun bindSessionProlong(
        sessionProlongImpl: SessionProlongImpl
    ): SessionProlong
}
