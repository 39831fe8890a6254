/*
 * Assembles the session core. SessionDependencies gathers the Context, the session store from the
 * database core, and the bank REST client and response-code listener from the network core.
 * SessionComponent.get builds a SessionApi from these, and SessionManager and SessionProlong are
 * read from that API. The session core therefore needs both the database and network bindings to
 * be available.
 */
package ru.melsarel.brs2.mobbank.di.cores

import android.content.Context
import dagger.Module
import dagger.Provides
import java.io.File
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.ListenerServerResponseCode
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.SessionDb
import ru.melsarel.brs2.core_session.di.SessionComponent
import ru.melsarel.brs2.core_session.di.SessionDependencies
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.core_session_api.SessionProlong
import ru.melsarel.brs2.mobbank.App

@Module
class SessionModule {

    @Provides
    fun provideSessionApi(sessionDependencies: SessionDependencies): SessionApi {
        return SessionComponent.get(sessionDependencies)
    }

    @Provides
    fun provideSessionManager(sessionApi: SessionApi): SessionManager =
        sessionApi.sessionManager()

    @Provides
    fun provideSessionProlong(sessionApi: SessionApi): SessionProlong =
        sessionApi.sessionProlong()

    @Provides
    fun provideSessionDependencies(
        databaseApi: DatabaseApi,
        network: NetworkApi,
        appContext: Context,
    ): SessionDependencies {
        return object : SessionDependencies {

            override fun context(): Context {
                return appContext
            }

            override fun db(): SessionDb {
                return databaseApi.sessionDB()
            }

            /**
             * The bank REST client and the response-code listener below both come from the single
             * NetworkApi passed in.
             */
            override fun network(): BankNetwork {
                return network.bankRestApi()
            }

            override fun tempDataDir(): File {
                // Fails with ClassCastException unless appContext is the App instance, which
                // supplies the temp data directory.
                return (appContext as App).getTempDataDir()
            }

            override fun listenerServerResponseCode(): ListenerServerResponseCode {
                return network.listenerServerResponseCode()
            }
        }
    }
}
