/*
 * Supplies ExchangeRatesMapper objects, which take no dependencies. create() returns one shared
 * factory kept in a holder class, while each get() still constructs a new mapper.
 */
package ru.melsarel.brs2.feature_exchange_rates.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangeRatesMapper_Factory implements Factory<ExchangeRatesMapper> {
  @Override
  public ExchangeRatesMapper get() {
    return newInstance();
  }

  public static ExchangeRatesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangeRatesMapper newInstance() {
    return new ExchangeRatesMapper();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    static final ExchangeRatesMapper_Factory INSTANCE = new ExchangeRatesMapper_Factory();
  }
}
