/*
 * Builds AccrualsRouter objects for Dagger from a provider of PaymentsNavDependencies. Each get()
 * asks the provider for the dependencies and passes them to newInstance, which calls the
 * constructor, so every call yields a new router. The static create methods only wrap the provider
 * or pass it through.
 */
package ru.melsarel.brs2.feature_payments.feature.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccrualsRouter_Factory implements Factory<AccrualsRouter> {
  /**
   * Held unresolved until get() runs.
   */
  private final Provider<PaymentsNavDependencies> navigationProvider;

  public AccrualsRouter_Factory(Provider<PaymentsNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AccrualsRouter get() {
    return newInstance(navigationProvider.get());
  }

  public static AccrualsRouter_Factory create(
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider) {
    // Adapts a javax.inject.Provider, so the field always holds the Dagger provider type.
    return new AccrualsRouter_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static AccrualsRouter_Factory create(
      Provider<PaymentsNavDependencies> navigationProvider) {
    return new AccrualsRouter_Factory(navigationProvider);
  }

  public static AccrualsRouter newInstance(PaymentsNavDependencies navigation) {
    return new AccrualsRouter(navigation);
  }
}
