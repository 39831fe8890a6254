/*
 * Creates Crypto objects for Dagger, each built from a Context taken from the stored provider at
 * get() time. create() accepts either provider type, adapting javax.inject providers with
 * Providers.asDaggerProvider. newInstance() lets callers build a Crypto directly from a Context
 * they already hold.
 */
package ru.melsarel.brs2.core_db;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Crypto_Factory implements Factory<Crypto> {
  private final Provider<Context> contextProvider;

  public Crypto_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Crypto get() {
    return newInstance(contextProvider.get());
  }

  public static Crypto_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new Crypto_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static Crypto_Factory create(Provider<Context> contextProvider) {
    return new Crypto_Factory(contextProvider);
  }

  public static Crypto newInstance(Context context) {
    return new Crypto(context);
  }
}
