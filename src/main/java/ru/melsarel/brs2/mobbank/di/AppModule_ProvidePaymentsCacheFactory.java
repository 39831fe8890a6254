/*
 * Dagger factory for the PaymentsCache binding. It fetches a PaymentHelpApi from its provider and
 * passes it to AppModule.providePaymentsCache. The scope metadata records AppScope, but this
 * factory keeps no result of its own. Each get call repeats both the provider lookup and the
 * module call, so two calls mean two PaymentHelpApi lookups and two module calls.
 */
package ru.melsarel.brs2.mobbank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@ScopeMetadata("ru.melsarel.brs2.mobbank.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidePaymentsCacheFactory implements Factory<PaymentsCache> {
  private final AppModule module;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public AppModule_ProvidePaymentsCacheFactory(AppModule module,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  // Java evaluates the argument first, so if the PaymentHelpApi lookup throws, the module method
  // never runs.
  @Override
  public PaymentsCache get() {
    return providePaymentsCache(module, paymentHelpApiProvider.get());
  }

  // Wraps a javax.inject provider into Dagger's own Provider type, so both create overloads build
  // the same kind of factory.
  public static AppModule_ProvidePaymentsCacheFactory create(AppModule module,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AppModule_ProvidePaymentsCacheFactory(module, Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static AppModule_ProvidePaymentsCacheFactory create(AppModule module,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AppModule_ProvidePaymentsCacheFactory(module, paymentHelpApiProvider);
  }

  // Throws NullPointerException if the module method returns null, which keeps null out of the
  // graph.
  public static PaymentsCache providePaymentsCache(AppModule instance,
      PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsCache(paymentHelpApi));
  }
}
