/*
 * Produces the payments feature's public API from PaymentsDependencies by calling
 * PaymentsModule.providePaymentsApi. get() resolves the dependencies provider each time and runs
 * the module method again, with no caching here. The null check turns a null API into a
 * NullPointerException.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  private final PaymentsModule module;

  // The PaymentsDependencies type consumed here is what PaymentsModule.providePaymentsDependencies
  // returns.
  private final Provider<PaymentsDependencies> paymentsDependenciesProvider;

  public PaymentsModule_ProvidePaymentsApiFactory(PaymentsModule module,
      Provider<PaymentsDependencies> paymentsDependenciesProvider) {
    this.module = module;
    this.paymentsDependenciesProvider = paymentsDependenciesProvider;
  }

  @Override
  public PaymentsApi get() {
    return providePaymentsApi(module, paymentsDependenciesProvider.get());
  }

  public static PaymentsModule_ProvidePaymentsApiFactory create(PaymentsModule module,
      javax.inject.Provider<PaymentsDependencies> paymentsDependenciesProvider) {
    // The javax.inject provider is wrapped with Providers.asDaggerProvider so the field type is
    // uniform.
    return new PaymentsModule_ProvidePaymentsApiFactory(module, Providers.asDaggerProvider(paymentsDependenciesProvider));
  }

  public static PaymentsApi providePaymentsApi(PaymentsModule instance,
      PaymentsDependencies paymentsDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsApi(paymentsDependencies));
  }

  public static PaymentsModule_ProvidePaymentsApiFactory create(PaymentsModule module,
      Provider<PaymentsDependencies> paymentsDependenciesProvider) {
    // Direct overload for a dagger.internal provider, with no wrapping.
    return new PaymentsModule_ProvidePaymentsApiFactory(module, paymentsDependenciesProvider);
  }
}
