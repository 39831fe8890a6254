/*
 * Supplies the discounts-and-gifts API object to Dagger: get() pulls a Retrofit instance from the
 * injected provider and passes it to the module's provideApi, whose result must not be null.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.api.DiscountsAndGiftsApi;

public final class DiscountsAndGiftsModule_ProvideApiFactory implements Factory<DiscountsAndGiftsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DiscountsAndGiftsModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscountsAndGiftsApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static DiscountsAndGiftsModule_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DiscountsAndGiftsModule_ProvideApiFactory(retrofitProvider);
  }

  public static DiscountsAndGiftsApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(DiscountsAndGiftsModule.provideApi(retrofit));
  }
}
