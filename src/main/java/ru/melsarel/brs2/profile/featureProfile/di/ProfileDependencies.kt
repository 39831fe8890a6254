/*
 * Lists what the profile component needs from the rest of the app: networking, cookies,
 * preferences, files, the personal data store, the session and other features' APIs. The
 * component's bindings draw on these objects. Whoever sets ProfileComponentHolder.dependencies
 * must implement every method here.
 */
package ru.melsarel.brs2.profile.featureProfile.di

import com.example.feature_document_list.api.DocumentListApi

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.CookieManager
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.module_injector.BaseDependencies
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.utils.help_function.FileHelp

/**
 * Extending BaseDependencies lets this type serve as ComponentHolder's dependency type.
 */
interface ProfileDependencies : BaseDependencies {
    /**
     * Its globalRouter becomes the component's scoped Router.
     */
    fun navigation(): ProfileNavDependencies
    fun prefsManager(): PrefsManager
    fun bankRestApi(): BankNetwork
    fun cookieManager(): CookieManager
    fun fileHelp(): FileHelp
    fun documentsApi(): DocumentListApi
    fun otpVerification(): OtpVerificationApi
    fun paymentsHelp(): PaymentHelpApi
    fun personalDataDb(): PersonalDataDb
    fun sessionManager(): SessionManager
    fun fileDownloader(): FileDownloader
    fun gosuslugiApi(): GosuslugiApi
}
