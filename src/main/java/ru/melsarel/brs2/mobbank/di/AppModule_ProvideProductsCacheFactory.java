/*
 * Dagger factory for the ProductsCache binding. It hands a PaymentHelpApi taken from its provider
 * to AppModule.provideProductsCache. The scope metadata records AppScope, yet the factory keeps no
 * built instance, so each get call repeats the lookup and the module call.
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
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache;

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
public final class AppModule_ProvideProductsCacheFactory implements Factory<ProductsCache> {
  private final AppModule module;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public AppModule_ProvideProductsCacheFactory(AppModule module,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  // Runs the provider lookup first, because it is the argument; a failure there prevents the
  // module method from being called.
  @Override
  public ProductsCache get() {
    return provideProductsCache(module, paymentHelpApiProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's Provider type so that this overload and the next
  // produce equal factories.
  public static AppModule_ProvideProductsCacheFactory create(AppModule module,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AppModule_ProvideProductsCacheFactory(module, Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static AppModule_ProvideProductsCacheFactory create(AppModule module,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AppModule_ProvideProductsCacheFactory(module, paymentHelpApiProvider);
  }

  // Fails fast with NullPointerException when provideProductsCache returns null.
  public static ProductsCache provideProductsCache(AppModule instance,
      PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductsCache(paymentHelpApi));
  }
}
