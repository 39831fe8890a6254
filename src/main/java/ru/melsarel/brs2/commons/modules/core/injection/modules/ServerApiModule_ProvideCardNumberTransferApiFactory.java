/*
 * Supplies the CardNumberTransferApi for the graph. get pulls a Retrofit from the provider, and
 * the static provideCardNumberTransferApi passes it to ServerApiModule.INSTANCE and then checks
 * the result for null.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberTransferApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerApiModule_ProvideCardNumberTransferApiFactory implements Factory<CardNumberTransferApi> {
  // Held unresolved until get, as in the other ServerApiModule factories here.
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideCardNumberTransferApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardNumberTransferApi get() {
    return provideCardNumberTransferApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideCardNumberTransferApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideCardNumberTransferApiFactory(retrofitProvider);
  }

  public static CardNumberTransferApi provideCardNumberTransferApi(Retrofit retrofit) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideCardNumberTransferApi(retrofit));
  }
}
