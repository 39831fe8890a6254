/*
 * Supplies OperationLimitsApi to Dagger: get() resolves a Retrofit from the provider and the
 * shared BankProductsApiModule INSTANCE builds the service from it. This bank products factory
 * provides an interface declared in the payments operation limits package. A null result from the
 * module is rejected.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.api.OperationLimitsApi;

public final class BankProductsApiModule_ProvideOperationLimitsApiFactory implements Factory<OperationLimitsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BankProductsApiModule_ProvideOperationLimitsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OperationLimitsApi get() {
    // The Retrofit is obtained from the provider only when get() runs.
    return provideOperationLimitsApi(retrofitProvider.get());
  }

  public static BankProductsApiModule_ProvideOperationLimitsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BankProductsApiModule_ProvideOperationLimitsApiFactory(retrofitProvider);
  }

  public static OperationLimitsApi provideOperationLimitsApi(Retrofit retrofit) {
    // Callers that already hold a Retrofit can use this directly; it throws rather than return
    // null.
    return Preconditions.checkNotNullFromProvides(BankProductsApiModule.INSTANCE.provideOperationLimitsApi(retrofit));
  }
}
