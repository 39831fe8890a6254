/*
 * The contract the host app fulfils so the component can be built. Dagger turns each getter,
 * including the navigation property, into a binding in SecuritySettingsComponent, so module
 * classes can inject Context, BankNetwork, OtpVerificationApi and the rest.
 */
package ru.melsarel.brs2.feature_security_settings.feature.di

import android.content.Context

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.core_session_api.SessionProlong
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface SecuritySettingsDependencies : BaseDependencies {
    val navigation: SecuritySettingsNavDependencies
    fun appContext(): Context
    fun bankRestApi(): BankNetwork
    fun otpVerification(): OtpVerificationApi
    fun sessionManager(): SessionManager
    fun sessionProlong(): SessionProlong
    fun prefsManager(): PrefsManager
}
