/*
 * Supplies the BalanceCache by fetching a PaymentHelpApi from its provider, handing it to
 * `AppModule.provideCacheBalance`, and rejecting a null result with a NullPointerException. Though
 * tagged with AppScope metadata, the class keeps no cache of its own: each `get` resolves the API
 * and calls the module anew. Both `create` overloads build the same factory, the javax one after
 * wrapping its provider.
 */
package ru.melsarel.brs2.mobbank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@ScopeMetadata("ru.melsarel.brs2.mobbank.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCacheBalanceFactory implements Factory<BalanceCache> {
  private final AppModule module;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public AppModule_ProvideCacheBalanceFactory(AppModule module,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideCacheBalance(module, paymentHelpApiProvider.get());
  }

  public static AppModule_ProvideCacheBalanceFactory create(AppModule module,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AppModule_ProvideCacheBalanceFactory(module, Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static AppModule_ProvideCacheBalanceFactory create(AppModule module,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AppModule_ProvideCacheBalanceFactory(module, paymentHelpApiProvider);
  }

  /**
   * Static, so code holding an AppModule and an API can obtain the value with the same null check
   * and no factory instance.
   */
  public static BalanceCache provideCacheBalance(AppModule instance, PaymentHelpApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheBalance(api));
  }
}
