/*
 * Builds the payment-help feature's public API from its dependency object by calling
 * PaymentsHelpModule.providePaymentHelpApi. Each get() asks the dependencies provider for an
 * object and invokes the module again, and a null result is rejected.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.di.PaymentHelpDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsHelpModule_ProvidePaymentHelpApiFactory implements Factory<PaymentHelpApi> {
  private final PaymentsHelpModule module;

  private final Provider<PaymentHelpDependencies> dependenciesProvider;

  public PaymentsHelpModule_ProvidePaymentHelpApiFactory(PaymentsHelpModule module,
      Provider<PaymentHelpDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public PaymentHelpApi get() {
    // The dependencies are fetched eagerly, before the module runs, so a PaymentHelpDependencies
    // object must be available for the API to be built at all.
    return providePaymentHelpApi(module, dependenciesProvider.get());
  }

  public static PaymentsHelpModule_ProvidePaymentHelpApiFactory create(PaymentsHelpModule module,
      javax.inject.Provider<PaymentHelpDependencies> dependenciesProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it. The
    // overload at the end of the class stores a dagger.internal provider as is.
    return new PaymentsHelpModule_ProvidePaymentHelpApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static PaymentHelpApi providePaymentHelpApi(PaymentsHelpModule instance,
      PaymentHelpDependencies dependencies) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentHelpApi(dependencies));
  }

  public static PaymentsHelpModule_ProvidePaymentHelpApiFactory create(PaymentsHelpModule module,
      Provider<PaymentHelpDependencies> dependenciesProvider) {
    return new PaymentsHelpModule_ProvidePaymentHelpApiFactory(module, dependenciesProvider);
  }
}
