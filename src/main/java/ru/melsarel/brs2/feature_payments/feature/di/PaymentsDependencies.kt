/*
 * Lists everything the payments graph needs from outside the feature: network, databases,
 * preferences, session, navigation, template and subscription use cases, banners, and the help and
 * contacts APIs. As a Dagger component dependency, each method's return type becomes injectable
 * inside the payments graph. Each value is supplied by whatever object is stored as the holder's
 * dependencies.
 */
package ru.melsarel.brs2.feature_payments.feature.di

import android.content.Context
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.api.PaymentRegionsDb
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.domain.CloseSecondZoneBannerUseCase
import ru.melsarel.brs2.common_functionality.domain.SecondZoneBannerUseCase
import ru.melsarel.brs2.common_functionality.navigation.SecondZoneBannerRouter
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_subscriptions.feature.domain.FastPaymentSubscriptionDeleteUseCase
import ru.melsarel.brs2.feature_template.feature.domain.DeleteDynamicTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.module_injector.BaseDependencies

/**
 * A new external type has to be added here before classes in the graph can inject it; otherwise
 * Dagger fails at compile time with a missing binding.
 */
interface PaymentsDependencies : BaseDependencies {
    fun bankRestApi(): BankNetwork
    fun appLinkHandler(): AppLinkHandler
    /**
     * PaymentsBindModule reads the two payments caches from this API, and reads ContactsFlow from
     * contactsApi below.
     */
    fun paymentsHelpApi(): PaymentHelpApi
    fun navigation(): PaymentsNavDependencies
    fun deleteDynamicTemplateUseCase(): DeleteDynamicTemplateUseCase
    fun deleteTemplateUseCase(): DeleteTemplateUseCase
    fun prefsManager(): PrefsManager
    fun OtpDialog(): OtpDialog
    fun contactsApi(): ContactsApi
    fun fastPaymentSubscriptionDeleteUseCase(): FastPaymentSubscriptionDeleteUseCase
    fun paymentsDb(): PaymentsDb
    fun paymentRegionsDb(): PaymentRegionsDb
    fun contactTransferFrequencyDb(): ContactTransferFrequencyDb
    fun sessionManager(): SessionManager

    /**
     * Unqualified, so any injected Context in the payments graph resolves to this one.
     */
    fun appContext(): Context
    fun secondZoneBannerUseCase(): SecondZoneBannerUseCase
    fun closeSecondZoneBannerUseCase(): CloseSecondZoneBannerUseCase
    fun secondZoneBannerRouter(): SecondZoneBannerRouter
}
