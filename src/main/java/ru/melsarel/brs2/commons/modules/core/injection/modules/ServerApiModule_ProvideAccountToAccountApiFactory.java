/*
 * Turns the shared Retrofit instance into an AccountToAccountTransferApi by handing it to
 * ServerApiModule.INSTANCE.provideAccountToAccountApi. The Retrofit comes from the injected
 * provider on each get, so its base URL, converters and client are whatever that provider
 * supplies.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerApiModule_ProvideAccountToAccountApiFactory implements Factory<AccountToAccountTransferApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideAccountToAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountToAccountTransferApi get() {
    return provideAccountToAccountApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideAccountToAccountApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideAccountToAccountApiFactory(retrofitProvider);
  }

  public static AccountToAccountTransferApi provideAccountToAccountApi(Retrofit retrofit) {
    // The module result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideAccountToAccountApi(retrofit));
  }
}
