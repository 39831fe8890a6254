/*
 * Lists everything the settings component needs from outside; Dagger turns each function and the
 * navigation property getter into a binding the settings graph can inject.
 */
package ru.melsarel.brs2.feature_settings.di

import android.content.Context
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_settings.navigation.SettingsNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface SettingsDependencies : BaseDependencies {
    // region inherit
    fun context(): Context
    fun db(): ProductsClientDb
    fun prefsManager(): PrefsManager
    fun bankRestApi(): BankNetwork
    fun nfcReader(): NfcReader
    /**
     * Declared as a property, so its getter serves as the provision method and
     * SettingsNavDependencies is injectable like the function-style entries.
     */
    val navigation: SettingsNavDependencies
    // endregion

    // region other features
    fun paymentsHelp(): PaymentHelpApi
    fun otpVerification(): OtpVerificationApi
    // endregion
}
