/*
 * Lists everything the main feature needs from outside: app context, session, network, navigation,
 * databases, caches, other features' APIs and shared use cases. `MainComponent` takes an
 * implementation of this interface as its component dependency. Each method therefore becomes a
 * binding that its modules and injected classes can request. For example, `MainBindModule` turns
 * `navigation()` into the `Router` and `otpVerification()` into `OtpDialog`.
 */
package ru.melsarel.brs2.featureMain.di

import android.content.Context
import com.example.feature_document_list.api.DocumentListApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NBASecondZoneBannersDb
import ru.melsarel.brs2.api.NotificationBannersDb
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.api.SecondZoneBannersDb
import ru.melsarel.brs2.api.StoriesDb
import ru.melsarel.brs2.common_functionality.domain.CloseUserBannerUseCase
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase
import ru.melsarel.brs2.common_functionality.domain.UserBannersUseCase
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.ShowMenuEventStateUseCase
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_promotions.domain.HasInviteFriendPromotionUseCase
import ru.melsarel.brs2.module_injector.BaseDependencies

interface MainDependencies : BaseDependencies {
    fun sessionManager(): SessionManager
    fun appContext(): Context
    fun bankNetwork(): BankNetwork
    fun navigation(): MainNavDependencies
    fun exchangeRates(): ExchangeRatesApi
    fun productsCache(): ProductsCache
    fun balanceCache(): BalanceCache

    /**
     * Dagger keys these bindings by return type, not by method name, so each database needs its
     * own type; two methods returning the same type would clash.
     */
    fun db(): ProductsClientDb
    fun personalDataDb(): PersonalDataDb
    fun notificationsDb(): NotificationBannersDb
    fun storiesDb(): StoriesDb
    fun bannersDb(): SecondZoneBannersDb
    fun nbaBannersDb(): NBASecondZoneBannersDb

    /**
     * Feature APIs are requested whole; `MainBindModule` extracts `OtpDialog` and
     * `DocumentListRepository` from the first two.
     */
    fun otpVerification(): OtpVerificationApi
    fun documentsApi(): DocumentListApi
    fun appLinkHandler(): AppLinkHandler

    fun showMenuEventStateUseCase(): ShowMenuEventStateUseCase
    fun prefsManager(): PrefsManager
    fun userBannerUseCase(): UserBannersUseCase
    fun coolingOffPeriodUseCase(): CoolingOffPeriodUseCase
    fun bannersCache(): BannersCache
    fun closeUserBannerUseCase(): CloseUserBannerUseCase
    fun hasInviteFriendPromotionUseCase(): HasInviteFriendPromotionUseCase
}
