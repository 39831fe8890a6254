/*
 * Supplies Discounts2020Api to Dagger. get() takes a Retrofit from its provider and passes it to
 * Discounts2020Module.Companion.provideApi. The static provideApi lets callers pass a Retrofit
 * they already have.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.api.Discounts2020Api;

public final class Discounts2020Module_Companion_ProvideApiFactory implements Factory<Discounts2020Api> {
  private final Provider<Retrofit> retrofitProvider;

  public Discounts2020Module_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Discounts2020Api get() {
    return provideApi(retrofitProvider.get());
  }

  public static Discounts2020Module_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new Discounts2020Module_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static Discounts2020Api provideApi(Retrofit retrofit) {
    // A null Api from the module fails here with an exception instead of reaching the code that
    // consumes it.
    return Preconditions.checkNotNullFromProvides(Discounts2020Module.Companion.provideApi(retrofit));
  }
}
