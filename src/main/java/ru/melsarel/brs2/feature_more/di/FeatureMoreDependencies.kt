/*
 * Lists what the host app must supply to the More feature: session manager, navigation, and the
 * news and exchange-rates APIs, which Dagger exposes for injection inside the component.
 */
package ru.melsarel.brs2.feature_more.di

import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi
import ru.melsarel.brs2.feature_more.presentation.navigation.MoreNavigationDependencies
import ru.melsarel.brs2.feature_news.news_api.NewsApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface FeatureMoreDependencies : BaseDependencies {
    fun sessionManager(): SessionManager
    /**
     * Source of the global router that FeatureMoreModule provides as Router.
     */
    val navCommandProvider: MoreNavigationDependencies
    val newsApi: NewsApi
    val exchangeRatesApi: ExchangeRatesApi
}
