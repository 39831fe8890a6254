/*
 * Supplies ExternalCardInfoApi by passing the Retrofit from its provider to
 * ServerApiModule.INSTANCE.provideExternalCardInfoApi, with a null check on the result.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.bankproducts.server.ExternalCardInfoApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerApiModule_ProvideExternalCardInfoApiFactory implements Factory<ExternalCardInfoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideExternalCardInfoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalCardInfoApi get() {
    // A new delegation happens on every call; nothing is memoized in this class.
    return provideExternalCardInfoApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideExternalCardInfoApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Stores the provider only; no Retrofit is requested until get.
    return new ServerApiModule_ProvideExternalCardInfoApiFactory(retrofitProvider);
  }

  public static ExternalCardInfoApi provideExternalCardInfoApi(Retrofit retrofit) {
    // Usable without a provider when a Retrofit is already at hand.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideExternalCardInfoApi(retrofit));
  }
}
