/*
 * Supplies an InvoicesApi to Dagger by taking a Retrofit instance from the injected provider and
 * passing it to ServerApiModule's provideInvoicesApi; the static provideInvoicesApi does the same
 * step for a caller that already holds a Retrofit.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesApi;

public final class ServerApiModule_ProvideInvoicesApiFactory implements Factory<InvoicesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideInvoicesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicesApi get() {
    // The Retrofit provider is queried on every call, because this class keeps no built instance.
    return provideInvoicesApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideInvoicesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideInvoicesApiFactory(retrofitProvider);
  }

  public static InvoicesApi provideInvoicesApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so injection sites never receive
    // a null InvoicesApi.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideInvoicesApi(retrofit));
  }
}
