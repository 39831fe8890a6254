/*
 * Dagger scope for bindings that live once per exchange-rates component.
 */
package ru.melsarel.brs2.feature_exchange_rates.di

import javax.inject.Scope

@Scope
annotation class ExchangeRatesScope
