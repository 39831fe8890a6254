/*
 * Supplies CurrencyRatesApi by resolving Retrofit from its provider and handing it to
 * ServerApiModule.INSTANCE.provideCurrencyRatesApi. Each get repeats both steps and keeps nothing.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.bankinfo.currency.server.CurrencyRatesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerApiModule_ProvideCurrencyRatesApiFactory implements Factory<CurrencyRatesApi> {
  // Left unresolved at construction, so the Retrofit graph is only touched when get runs.
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideCurrencyRatesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurrencyRatesApi get() {
    return provideCurrencyRatesApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideCurrencyRatesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideCurrencyRatesApiFactory(retrofitProvider);
  }

  public static CurrencyRatesApi provideCurrencyRatesApi(Retrofit retrofit) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideCurrencyRatesApi(retrofit));
  }
}
