/*
 * Lists what the main-menu graph needs from outside: navigation hooks, news access and exchange
 * rates, passed in through the component's builder.
 */
package ru.melsarel.brs2.feature_main_menu.feature.di

import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi
import ru.melsarel.brs2.feature_main_menu.feature.navigation.MainMenuNavDependencies
import ru.melsarel.brs2.feature_news.news_api.NewsInteractor
import ru.melsarel.brs2.module_injector.BaseDependencies

interface MainMenuDependencies: BaseDependencies {
    val navigation: MainMenuNavDependencies

    fun news(): NewsInteractor
    fun exchangeRates(): ExchangeRatesApi
}
