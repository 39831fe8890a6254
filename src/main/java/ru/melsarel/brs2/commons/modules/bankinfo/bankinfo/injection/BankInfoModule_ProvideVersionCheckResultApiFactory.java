/*
 * Supplies the VersionCheckResultApi by passing a Retrofit instance to
 * BankInfoModule.provideVersionCheckResultApi. get() pulls Retrofit from its provider when called,
 * and create() bundles the module and provider into a factory.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.checkappversion.server.VersionCheckResultApi;

public final class BankInfoModule_ProvideVersionCheckResultApiFactory implements Factory<VersionCheckResultApi> {
  private final BankInfoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BankInfoModule_ProvideVersionCheckResultApiFactory(BankInfoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionCheckResultApi get() {
    // Retrofit is not touched until get() runs, so the factory can exist before Retrofit is
    // available.
    return provideVersionCheckResultApi(module, retrofitProvider.get());
  }

  public static BankInfoModule_ProvideVersionCheckResultApiFactory create(BankInfoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BankInfoModule_ProvideVersionCheckResultApiFactory(module, retrofitProvider);
  }

  public static VersionCheckResultApi provideVersionCheckResultApi(BankInfoModule module,
      Retrofit retrofit) {
    // The module's return value is checked, and null raises NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideVersionCheckResultApi(retrofit));
  }
}
