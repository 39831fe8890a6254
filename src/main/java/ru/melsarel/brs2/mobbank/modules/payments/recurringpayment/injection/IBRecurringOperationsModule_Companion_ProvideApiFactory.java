/*
 * Supplies an IBRecurringOperationsApi by calling the static provideApi on
 * IBRecurringOperationsModule's Companion with a Retrofit from the provider. Because the Companion
 * method needs no module instance, the factory holds only the Retrofit provider. A null result
 * makes checkNotNullFromProvides throw.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.api.IBRecurringOperationsApi;

public final class IBRecurringOperationsModule_Companion_ProvideApiFactory implements Factory<IBRecurringOperationsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public IBRecurringOperationsModule_Companion_ProvideApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IBRecurringOperationsApi get() {
    // The Retrofit provider is consulted on every get(), never at construction.
    return provideApi(retrofitProvider.get());
  }

  public static IBRecurringOperationsModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new IBRecurringOperationsModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static IBRecurringOperationsApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(IBRecurringOperationsModule.Companion.provideApi(retrofit));
  }
}
