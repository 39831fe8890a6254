/*
 * Declares the contract for an app-wide object graph. Its no-argument accessors hand out shared
 * collaborators such as HTTP clients, Realm providers, and session, preference and widget
 * storages. The plus-prefixed methods create child components that extend the graph for one
 * feature area. Some members are Kotlin properties rather than functions, and an implementation
 * supplies these through their getters. Nothing here holds state, since all of the wiring lives in
 * the class that implements the interface.
 */
package ru.melsarel.brs2.commons.modules.core.injection.components

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import io.realm.Realm

import javax.inject.Provider

import okhttp3.OkHttpClient

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.IconsManager
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.appprefsregistry.AppPrefsRegistry
import ru.melsarel.brs2.commons.modules.auth.dao.AuthDao
import ru.melsarel.brs2.commons.modules.auth.dao.SessionDao
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.CustomCurrencyNamesDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsDaoModule
import ru.melsarel.brs2.commons.modules.core.config.AppInfo
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoParamsStorage
import ru.melsarel.brs2.mobbank.modules.applinks.AppLinkHandler
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.GraphKeyParamsStorage
import ru.melsarel.brs2.mobbank.modules.auth.injection.LoginAndUnlockComponent
import ru.melsarel.brs2.mobbank.modules.bankinfo.injection.BankInfoComponent
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.NewsAndNotificationsPublicComponent
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.di.UserContactListComponent
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Component
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsComponent
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsComponent
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder
import ru.melsarel.brs2.mobbank.modules.push.injection.PushComponent
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings.BankProductsWidgetSettingsStorage
import ru.melsarel.brs2.mobbank.modules.widgets.templates.settings.TemplatessWidgetSettingsStorage
import ru.melsarel.brs2.mobbank.utils.ErrorViewHelper

interface AppComponent {

    fun iconsManager(): IconsManager

    fun authFacade(): AuthFacade

    /**
     * This is the only accessor with a nullable return type, so callers must handle a missing
     * helper.
     */
    fun errorsViewHelper(): ErrorViewHelper?

    fun authDao(): AuthDao

    fun userSessionUseCase(): UserSessionUseCase

    fun geoParamsStorage(): GeoParamsStorage

    fun graphKeyParams(): GraphKeyParamsStorage

    fun appSessionData(): AppSessionData

    /**
     * This is one of two OkHttpClient accessors, the other being okHttpClientNoCache. Because both
     * have the same type, callers pick a client by method name rather than by type.
     */
    fun verySimpleOkHttpClient(): OkHttpClient

    /**
     * Like migratedRealmProvider, this returns a Provider instead of a Realm, so a Realm is
     * obtained only when get() is called. Realm instances are confined to their thread, so each
     * caller should get and close its own.
     */
    fun defaultRealmProvider(): Provider<Realm>

    fun migratedRealmProvider(): Provider<Realm>

    fun sessionManager(): SessionManager

    fun sessionManagerPrefsHelper(): SessionDao

    fun appInfo(): AppInfo

    fun appProperties(): AppProperties

    fun appPrefsRegistry(): AppPrefsRegistry

    fun gson(): Gson

    fun templatesWidgetSettingsStorage(): TemplatessWidgetSettingsStorage

    fun bankProductsWidgetSettingsStorage(): BankProductsWidgetSettingsStorage

    fun customCurrencyNamesDataManager(): CustomCurrencyNamesDataManager

    fun iconImageHelper(): IconImageHelper

    fun appLinkHandler(): AppLinkHandler

    /**
     * This child-component factory takes no arguments, unlike plusGeoObjectsComponent and
     * plusBankUserComponent, which need a module instance from the caller.
     */
    fun plusLoginAndUnlockComponent(): LoginAndUnlockComponent

    /**
     * The caller supplies the GeoObjectsPresentersModule instance, so the module's configuration
     * is decided at the call site.
     */
    fun plusGeoObjectsComponent(module: GeoObjectsPresentersModule): GeoObjectsComponent

    fun plusBankInfoComponent(): BankInfoComponent

    fun picasso(): Picasso

    /**
     * This is declared as a property, and an implementation provides it through a getter just like
     * the function accessors.
     */
    val imageUrlBuilder: ImageUrlBuilder

    fun plusPushComponent(): PushComponent

    fun okHttpClientNoCache(): OkHttpClient

    fun plusBankUserComponent(module: BankProductsDaoModule): BankUserComponent

    fun plusDiscountsAndGiftsComponent(): DiscountsAndGiftsComponent

    val analyticsHelper: AnalyticsHelper

    val newsAndNotificationsComponent: NewsAndNotificationsPublicComponent

    val userContactListComponent: UserContactListComponent

    /**
     * This exposes a factory rather than a built component, so the caller creates each
     * Discounts2020Component itself.
     */
    val discounts2020ComponentFactory: Discounts2020Component.Factory
}
