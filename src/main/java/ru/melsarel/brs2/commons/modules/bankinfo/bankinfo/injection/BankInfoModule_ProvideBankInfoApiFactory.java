/*
 * Supplies the BankInfoApi by passing a Retrofit instance to BankInfoModule.provideBankInfoApi.
 * get() pulls Retrofit from its provider at call time, and create() builds the factory from the
 * module and the provider.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.server.BankInfoApi;

public final class BankInfoModule_ProvideBankInfoApiFactory implements Factory<BankInfoApi> {
  private final BankInfoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BankInfoModule_ProvideBankInfoApiFactory(BankInfoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankInfoApi get() {
    // Retrofit is resolved lazily here, so building this factory does not require Retrofit to
    // exist yet.
    return provideBankInfoApi(module, retrofitProvider.get());
  }

  public static BankInfoModule_ProvideBankInfoApiFactory create(BankInfoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BankInfoModule_ProvideBankInfoApiFactory(module, retrofitProvider);
  }

  public static BankInfoApi provideBankInfoApi(BankInfoModule module, Retrofit retrofit) {
    // A null from the module fails here with NullPointerException rather than later, at the first
    // use of the api.
    return Preconditions.checkNotNullFromProvides(module.provideBankInfoApi(retrofit));
  }
}
