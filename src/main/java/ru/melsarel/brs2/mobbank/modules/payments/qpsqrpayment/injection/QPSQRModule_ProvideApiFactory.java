/*
 * Supplies a QPSPayApi that QPSQRModule builds from a Retrofit instance. get() takes a Retrofit
 * from the provider on every call and passes it to the module's provideApi. It rejects a null
 * result through Preconditions.checkNotNullFromProvides, which throws.
 */
package ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.data.server.api.QPSPayApi;

public final class QPSQRModule_ProvideApiFactory implements Factory<QPSPayApi> {
  private final QPSQRModule module;

  private final Provider<Retrofit> retrofitProvider;

  public QPSQRModule_ProvideApiFactory(QPSQRModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QPSPayApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static QPSQRModule_ProvideApiFactory create(QPSQRModule module,
      Provider<Retrofit> retrofitProvider) {
    return new QPSQRModule_ProvideApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that works without a factory instance; a null from the module raises an
   * exception instead of being returned.
   */
  public static QPSPayApi provideApi(QPSQRModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
