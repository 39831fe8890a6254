/*
 * Obtains an InstallmentApi from a Retrofit instance. create stores the module and the Retrofit
 * provider. Each get call then fetches a Retrofit from that provider and hands it to
 * InstallmentModule.provideInstallmentApi.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.installment.data.server.InstallmentApi;

public final class InstallmentModule_ProvideInstallmentApiFactory implements Factory<InstallmentApi> {
  private final InstallmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InstallmentModule_ProvideInstallmentApiFactory(InstallmentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstallmentApi get() {
    return provideInstallmentApi(module, retrofitProvider.get());
  }

  public static InstallmentModule_ProvideInstallmentApiFactory create(InstallmentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InstallmentModule_ProvideInstallmentApiFactory(module, retrofitProvider);
  }

  /**
   * The module's result is passed through Dagger's non-null check, so a null InstallmentApi ends
   * in NullPointerException rather than being returned. The same route is used whether the caller
   * goes through get or calls this method directly.
   */
  public static InstallmentApi provideInstallmentApi(InstallmentModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentApi(retrofit));
  }
}
