/*
 * Supplies ContractorsApi from ServerApiModule.INSTANCE.provideContractorsApi, using the Retrofit
 * taken from the held provider on every get.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerApiModule_ProvideContractorsApiFactory implements Factory<ContractorsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideContractorsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContractorsApi get() {
    // Delegates to the static method so the provider path and direct calls share one null check.
    return provideContractorsApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideContractorsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideContractorsApiFactory(retrofitProvider);
  }

  public static ContractorsApi provideContractorsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideContractorsApi(retrofit));
  }
}
