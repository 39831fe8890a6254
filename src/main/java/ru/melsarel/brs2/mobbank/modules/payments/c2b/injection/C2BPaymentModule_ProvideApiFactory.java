/*
 * Supplies the C2B payment API. Each get resolves Retrofit and hands it to C2BPaymentModule's
 * static provideApi, so the factory never needs a module instance.
 */
package ru.melsarel.brs2.mobbank.modules.payments.c2b.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.c2b.domain.server.C2BPaymentApi;

public final class C2BPaymentModule_ProvideApiFactory implements Factory<C2BPaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public C2BPaymentModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public C2BPaymentApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static C2BPaymentModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new C2BPaymentModule_ProvideApiFactory(retrofitProvider);
  }

  public static C2BPaymentApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides makes a null result from the module fail right here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(C2BPaymentModule.provideApi(retrofit));
  }
}
