/*
 * Wires the NFC core. NfcDependencies bundles navigation, preferences from the database core and
 * the session manager from the session core, and NfcComponent.get turns it into an NfcApi.
 * Navigation comes from NfcNavDependencies, which exposes the global Router and builds the
 * new-card screen by delegating to the external-card feature.
 */
package ru.melsarel.brs2.mobbank.di.cores

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_nfc.di.NfcComponent
import ru.melsarel.brs2.core_nfc.di.NfcDependencies
import ru.melsarel.brs2.core_nfc.navigation.NfcNavDependencies
import ru.melsarel.brs2.core_nfc_api.NfcApi
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi

@Module
class NfcModule {

    @Provides
    fun provideNfcApi(dependencies: NfcDependencies): NfcApi =
        NfcComponent.get(dependencies)

    @Provides
    fun provideNfcDependencies(
        navigation: NfcNavDependencies,
        db: DatabaseApi,
        sessionApi: SessionApi
    ): NfcDependencies =
        object : NfcDependencies {
            override fun navigation(): NfcNavDependencies = navigation
            override fun prefsManager(): PrefsManager = db.prefsManager()
            override fun sessionManager(): SessionManager = sessionApi.sessionManager()

        }

    @Provides
    fun provideNfcNavDependencies(
        router: Router,
        externalCardApi: Provider<ExternalCardApi>
    ): NfcNavDependencies =
        object : NfcNavDependencies {
            override val globalRouter = router

            // Passes the card number and expiry date unchanged to NewCardV2Screen of the
            // external-card starter.
            override fun NewCardScreen(cardNumber: String, expDate: String): Screen =
                externalCardApi.get().starter().NewCardV2Screen(cardNumber, expDate)
        }
}
