/*
 * Supplies the settings feature's API to the app's Dagger graph. It builds a router-only
 * navigation object and a dependencies object that forwards to network, database, payments-help,
 * OTP and NFC APIs. The dependencies are then given to SettingsComponentHolder before the API is
 * taken from it.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.core_nfc_api.NfcApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_settings.di.SettingsComponentHolder
import ru.melsarel.brs2.feature_settings.di.SettingsDependencies
import ru.melsarel.brs2.feature_settings.navigation.SettingsNavDependencies
import ru.melsarel.brs2.feature_settings_api.SettingsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
internal class SettingsModule {
    /**
     * Payments help, OTP verification and NFC sit behind Provider, so each is resolved when the
     * matching method is called, not when this object is built.
     */
    @Provides
    fun provideSettingsDependencies(
        networkApi: NetworkApi,
        db: DatabaseApi,
        otpVerificationApi: Provider<OtpVerificationApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        navigation: SettingsNavDependencies,
        nfcApi: Provider<NfcApi>,
        appContext: Context
    ): SettingsDependencies {
        return object : SettingsDependencies {
            override val navigation = navigation

            override fun bankRestApi() = networkApi.bankRestApi()
            /**
             * Only the products client of DatabaseApi is exposed as db(), while prefsManager()
             * comes from the same DatabaseApi.
             */
            override fun db() = db.productsClient
            override fun prefsManager() = db.prefsManager()
            override fun paymentsHelp(): PaymentHelpApi = paymentHelpApi.get()
            override fun otpVerification() = otpVerificationApi.get()

            /**
             * The reader is looked up through NfcApi on every call.
             */
            override fun nfcReader() = nfcApi.get().nfcReader()

            override fun context() = appContext
        }
    }

    @Provides
    fun provideSettingsNavDependencies(
        router: Router,
    ): SettingsNavDependencies {
        // Navigation here carries only the shared router and exposes no feature screens.
        return object : SettingsNavDependencies {
            override val globalRouter = router
        }
    }

    @Provides
    fun provideSettingsApi(
        dependencies: SettingsDependencies,
    ): SettingsApi {
        SettingsComponentHolder.setDependenciesIsNull(dependencies)
        return SettingsComponentHolder.get()
    }
}
