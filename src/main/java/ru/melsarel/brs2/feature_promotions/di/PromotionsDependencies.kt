/*
 * Declares everything the promotions graph must get from outside: navigation, payment help, app
 * links, preferences, two databases, the bank network client and the offices API. Each return type
 * becomes a type that bindings inside the graph can request.
 */
package ru.melsarel.brs2.feature_promotions.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.PromotionFiltersDb
import ru.melsarel.brs2.api.PromotionsNewDb
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface PromotionsDependencies : BaseDependencies {

    fun navigation(): PromotionsNavDependencies

    /**
     * PromotionsModule also reads the BalanceCache from this API.
     */
    fun paymentsHelp(): PaymentHelpApi

    fun appLinkHandler(): AppLinkHandler

    fun prefsManager(): PrefsManager

    fun promotionFiltersDb(): PromotionFiltersDb

    fun bankRestApi(): BankNetwork

    fun officesAndATMsApi(): OfficesAndATMsApi

    fun promotionsNewDb(): PromotionsNewDb
}
