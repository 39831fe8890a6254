/*
 * Supplies an AccountNumberTransferApi from a Retrofit instance through a module object held by
 * the factory. Each get call fetches Retrofit from its provider and hands it, with the stored
 * module, to the static provideAccountNumberTransferApi. That method calls the module's method and
 * rejects a null result.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.server.AccountNumberTransferApi;

public final class AccountNumberTransferApiModule_ProvideAccountNumberTransferApiFactory implements Factory<AccountNumberTransferApi> {
  /**
   * The module is an instance supplied at construction, so the API is built by that particular
   * object rather than a shared singleton.
   */
  private final AccountNumberTransferApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountNumberTransferApiModule_ProvideAccountNumberTransferApiFactory(
      AccountNumberTransferApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountNumberTransferApi get() {
    return provideAccountNumberTransferApi(module, retrofitProvider.get());
  }

  public static AccountNumberTransferApiModule_ProvideAccountNumberTransferApiFactory create(
      AccountNumberTransferApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AccountNumberTransferApiModule_ProvideAccountNumberTransferApiFactory(module, retrofitProvider);
  }

  public static AccountNumberTransferApi provideAccountNumberTransferApi(
      AccountNumberTransferApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module returns null, so a null API never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountNumberTransferApi(retrofit));
  }
}
