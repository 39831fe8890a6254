/*
 * Lists everything the sign feature's Dagger graph needs from outside: navigation, caches,
 * database, network, session, SIP, OTP, notifications, server selection, certificates and app
 * links. Because SignComponent names this interface as a component dependency, each method becomes
 * a binding of its return type inside the graph. That is how SignModule's providers receive
 * Context, DatabaseApi, OtpVerificationApi and SignNavigationDependencies.
 */
package ru.melsarel.brs2.feature_sign.di

import android.content.Context
import ru.elletix.core_notifications.api.NotificationHelper
import ru.elletix.feature_sip.api.SipUserRegisterUseCase
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.CertManager
import ru.melsarel.brs2.api.ChatServerSelector
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.api.ServerSelector
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface SignDependencies : BaseDependencies {
    /**
     * SignModule reads globalRouter from this to provide the scoped Router.
     */
    fun navigation(): SignNavigationDependencies
    fun paymentsCacheWithStructure(): PaymentsCacheWithStructure
    fun db(): DatabaseApi
    /**
     * Also feeds BiometricAuthManager and ThemeColors in SignModule.
     */
    fun appContext(): Context
    fun bankRestApi(): BankNetwork
    fun session(): SessionApi
    fun personalDataDb(): PersonalDataDb
    fun sipUserRegisterUseCase(): SipUserRegisterUseCase
    fun otpVerification(): OtpVerificationApi
    fun notificationHelper(): NotificationHelper
    fun chatServerSelector(): ChatServerSelector
    fun paymentsCache(): PaymentsCache
    fun productsCache(): ProductsCache
    fun serverSelector(): ServerSelector
    fun certManager(): CertManager
    fun appLinkHandler(): AppLinkHandler
}
