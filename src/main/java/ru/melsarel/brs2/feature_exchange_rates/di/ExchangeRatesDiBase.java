/*
 * Empty abstract class with no members, in the feature's DI package.
 */
package ru.melsarel.brs2.feature_exchange_rates.di;

public abstract class ExchangeRatesDiBase {
}
