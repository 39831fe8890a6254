/*
 * Supplies an OfferBlanksApi by taking a Retrofit from the held provider and passing it to
 * OfferBlanksModule.provideApi. That method is static, so this class keeps no module instance.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.api.OfferBlanksApi;

public final class OfferBlanksModule_ProvideApiFactory implements Factory<OfferBlanksApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OfferBlanksModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfferBlanksApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static OfferBlanksModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new OfferBlanksModule_ProvideApiFactory(retrofitProvider);
  }

  public static OfferBlanksApi provideApi(Retrofit retrofit) {
    // If the module method returns null, the value is rejected here with a NullPointerException
    // instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(OfferBlanksModule.provideApi(retrofit));
  }
}
