/*
 * Supplies BankProductOffersApi from ServerApiModule.INSTANCE.provideBankOffersApi, fed with the
 * Retrofit obtained from the held provider each time get runs.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.offers.server.BankProductOffersApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerApiModule_ProvideBankOffersApiFactory implements Factory<BankProductOffersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideBankOffersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankProductOffersApi get() {
    // No instance is cached here, so each call delegates to the module again with whatever
    // Retrofit the provider returns.
    return provideBankOffersApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideBankOffersApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideBankOffersApiFactory(retrofitProvider);
  }

  public static BankProductOffersApi provideBankOffersApi(Retrofit retrofit) {
    // Non-null is enforced on the module's return value.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideBankOffersApi(retrofit));
  }
}
