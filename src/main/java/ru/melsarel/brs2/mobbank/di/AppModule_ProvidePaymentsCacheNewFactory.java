/*
 * Dagger factory for the PaymentsCacheWithStructure binding, which
 * AppModule.providePaymentsCacheNew builds from a PaymentHelpApi. The scope metadata names
 * AppScope, but the factory stores nothing itself. Every get call asks the provider for the API
 * again and then calls the module method with it.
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
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;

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
public final class AppModule_ProvidePaymentsCacheNewFactory implements Factory<PaymentsCacheWithStructure> {
  private final AppModule module;

  // This is the only dependency the module method needs; it is read once per get call, never at
  // construction.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public AppModule_ProvidePaymentsCacheNewFactory(AppModule module,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  // The provider lookup runs before the module method, so an exception in the lookup skips the
  // module call.
  @Override
  public PaymentsCacheWithStructure get() {
    return providePaymentsCacheNew(module, paymentHelpApiProvider.get());
  }

  // Converts the javax.inject provider with Providers.asDaggerProvider; the other overload takes a
  // Dagger provider as it is.
  public static AppModule_ProvidePaymentsCacheNewFactory create(AppModule module,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AppModule_ProvidePaymentsCacheNewFactory(module, Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static AppModule_ProvidePaymentsCacheNewFactory create(AppModule module,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AppModule_ProvidePaymentsCacheNewFactory(module, paymentHelpApiProvider);
  }

  // A null result from providePaymentsCacheNew raises NullPointerException here instead of being
  // returned.
  public static PaymentsCacheWithStructure providePaymentsCacheNew(AppModule instance,
      PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsCacheNew(paymentHelpApi));
  }
}
