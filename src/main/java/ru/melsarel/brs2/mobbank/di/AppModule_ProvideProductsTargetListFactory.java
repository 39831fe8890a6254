/*
 * Dagger factory for the ProductsTargetList binding. It hands a PaymentHelpApi from its provider
 * to AppModule.provideProductsTargetList. AppScope is recorded as the scope, but the factory holds
 * no result, so every get call asks the provider again and calls the module method again.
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
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList;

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
public final class AppModule_ProvideProductsTargetListFactory implements Factory<ProductsTargetList> {
  private final AppModule module;

  // Read anew on each get call and never at construction time, so the provider itself decides
  // whether the same API object comes back.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public AppModule_ProvideProductsTargetListFactory(AppModule module,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  // The lookup happens before the module call, so an exception from the provider means no
  // ProductsTargetList is built.
  @Override
  public ProductsTargetList get() {
    return provideProductsTargetList(module, paymentHelpApiProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider so that both overloads store a
  // Dagger provider.
  public static AppModule_ProvideProductsTargetListFactory create(AppModule module,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AppModule_ProvideProductsTargetListFactory(module, Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static AppModule_ProvideProductsTargetListFactory create(AppModule module,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AppModule_ProvideProductsTargetListFactory(module, paymentHelpApiProvider);
  }

  // If provideProductsTargetList returns null, this throws NullPointerException instead of handing
  // null on.
  public static ProductsTargetList provideProductsTargetList(AppModule instance,
      PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductsTargetList(paymentHelpApi));
  }
}
