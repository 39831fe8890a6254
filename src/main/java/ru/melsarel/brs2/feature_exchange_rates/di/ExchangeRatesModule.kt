/*
 * Binds the feature's public and domain interfaces to their implementations for Dagger: the
 * interactor, repository and starter each resolve to their Impl class. Each binding carries
 * ExchangeRatesScope, so one component instance creates each implementation once and reuses it.
 */
package ru.melsarel.brs2.feature_exchange_rates.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesInteractor
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesStarter
import ru.melsarel.brs2.feature_exchange_rates.api_impl.ExchangeRatesInteractorImpl
import ru.melsarel.brs2.feature_exchange_rates.data.ExchangeRatesRepositoryImpl
import ru.melsarel.brs2.feature_exchange_rates.domain.ExchangeRatesRepository
import ru.melsarel.brs2.feature_exchange_rates.starter.ExchangeRatesStarterImpl

@Module
abstract class ExchangeRatesModule {

    @[Binds ExchangeRatesScope]
    abstract fun bindExchangeRatesInteractor(
        exchangeRatesInteractor: ExchangeRatesInteractorImpl
    ): ExchangeRatesInteractor

    @[Binds ExchangeRatesScope]
    /**
     * Lets LoadExchangeRatesUseCase, which asks for the interface, receive the data-layer
     * implementation.
     */
    abstract fun bindExchangeRatesRepository(
        exchangeRatesRepository: ExchangeRatesRepositoryImpl
    ): ExchangeRatesRepository

    @[Binds ExchangeRatesScope]
    abstract fun bindStarter(
        exchangeRatesStarterImpl: ExchangeRatesStarterImpl
    ): ExchangeRatesStarter

}
