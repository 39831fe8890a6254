/*
 * Supplies ExchangeRatesStarterImpl objects. With no dependencies, one shared factory is enough,
 * and get builds a new starter on each call.
 */
package ru.melsarel.brs2.feature_exchange_rates.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExchangeRatesStarterImpl_Factory implements Factory<ExchangeRatesStarterImpl> {
  @Override
  public ExchangeRatesStarterImpl get() {
    return newInstance();
  }

  public static ExchangeRatesStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangeRatesStarterImpl newInstance() {
    return new ExchangeRatesStarterImpl();
  }

  // Holder idiom: the JVM creates INSTANCE when create first touches this class, so the factory is
  // built lazily and only once without locking.
  private static final class InstanceHolder {
    static final ExchangeRatesStarterImpl_Factory INSTANCE = new ExchangeRatesStarterImpl_Factory();
  }
}
