/*
 * Bridges the database core into the app graph: a Context is wrapped as DatabaseDependencies,
 * DatabaseComponent.get builds a DatabaseApi from it, and the payments store and preferences
 * manager are then read from that API.
 */
package ru.melsarel.brs2.mobbank.di.cores

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_db.di.DatabaseComponent
import ru.melsarel.brs2.core_db.di.DatabaseDependencies

@Module
class DbModule {

    @Provides
    fun providePaymentsDb(dbApi: DatabaseApi): PaymentsDb {
        return dbApi.paymentsDb
    }

    @Provides
    fun providePrefsManager(dbApi: DatabaseApi): PrefsManager = dbApi.prefsManager()

    @Provides
    fun provideDatabaseApi(dependencies: DatabaseDependencies): DatabaseApi =
        DatabaseComponent.get(dependencies)

    @Provides
    fun provideDatabaseDependencies(context: Context): DatabaseDependencies =
        object : DatabaseDependencies {
            override fun context(): Context = context
        }
}
