/*
 * Wires the SIP feature into the app's Dagger graph. The router becomes SipNavDependencies, and
 * that plus the network, database, notification and Application objects become SipDependencies.
 * SipComponentHolder turns these into SipApi.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.app.Application

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import ru.elletix.core_notifications.api.NotificationHelper
import ru.elletix.core_notifications.api.NotificationsApi
import ru.elletix.feature_sip.api.SipApi
import ru.elletix.feature_sip.feature.di.SipComponentHolder
import ru.elletix.feature_sip.feature.di.SipDependencies
import ru.elletix.feature_sip.feature.navigation.SipNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.mobbank.di.AppScope

@Module
class SipModule {

    @Provides
    @AppScope
    fun provideSipApi(dependencies: SipDependencies): SipApi {
        return SipComponentHolder.getComponent(dependencies)
    }

    @Provides
    fun provideSipDependencies(
        networkApi: NetworkApi,
        navigation: SipNavDependencies,
        application: Application,
        db: DatabaseApi,
        notification: NotificationsApi,
    ): SipDependencies {
        // The anonymous object forwards each method call to the injected APIs at call time rather
        // than storing their results. The application and navigation properties are stored once,
        // when the object is built.
        return object : SipDependencies {

            override fun bankRestApi(): BankNetwork {
                return networkApi.bankRestApi()
            }

            override val application: Application = application

            override val navigation: SipNavDependencies = navigation

            override fun notificationHelper(): NotificationHelper {
                return notification.notificationHelper()
            }

            override fun personalDataDb(): PersonalDataDb {
                return db.presonalDataDb
            }

            override fun prefsManager(): PrefsManager {
                return db.prefsManager()
            }

        }
    }

    @Provides
    fun provideSipNavDependencies(router: Router): SipNavDependencies {
        // Hands the app's global router to the SIP feature unchanged, so its navigation goes
        // through the shared Cicerone router.
        return object : SipNavDependencies {
            override fun getGlobalRouter(): Router = router
        }
    }
}
