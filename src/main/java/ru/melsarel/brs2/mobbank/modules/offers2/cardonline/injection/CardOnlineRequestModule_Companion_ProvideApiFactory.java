/*
 * Supplies a CardOnlineRequestApi by taking a Retrofit from the held provider and passing it to
 * provideApi on CardOnlineRequestModule's Companion object. That object is reached statically, so
 * the factory keeps no module reference.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.api.CardOnlineRequestApi;

public final class CardOnlineRequestModule_Companion_ProvideApiFactory implements Factory<CardOnlineRequestApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CardOnlineRequestModule_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardOnlineRequestApi get() {
    // Each call asks the provider for a Retrofit again, and this class caches no result.
    return provideApi(retrofitProvider.get());
  }

  public static CardOnlineRequestModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CardOnlineRequestModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static CardOnlineRequestApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardOnlineRequestModule.Companion.provideApi(retrofit));
  }
}
