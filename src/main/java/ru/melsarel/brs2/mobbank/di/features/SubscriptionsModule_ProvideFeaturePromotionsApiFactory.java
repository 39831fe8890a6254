/*
 * Supplies SubscriptionsApi through SubscriptionsModule.provideFeaturePromotionsApi, using a
 * SubscriptionsDependencies instance resolved on each get(). That input is the output of the
 * SubscriptionsDependencies factory in this package. Because no instance is kept here, repeated
 * get() calls produce repeated module calls.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_subscriptions.api.SubscriptionsApi;
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionsModule_ProvideFeaturePromotionsApiFactory implements Factory<SubscriptionsApi> {
  private final SubscriptionsModule module;

  private final Provider<SubscriptionsDependencies> dependenciesProvider;

  public SubscriptionsModule_ProvideFeaturePromotionsApiFactory(SubscriptionsModule module,
      Provider<SubscriptionsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Converts the javax.inject provider with Providers.asDaggerProvider. The other overload accepts
   * a dagger provider directly.
   */
  public static SubscriptionsModule_ProvideFeaturePromotionsApiFactory create(
      SubscriptionsModule module,
      javax.inject.Provider<SubscriptionsDependencies> dependenciesProvider) {
    return new SubscriptionsModule_ProvideFeaturePromotionsApiFactory(module, Providers.<SubscriptionsDependencies>asDaggerProvider(dependenciesProvider));
  }

  public static SubscriptionsApi provideFeaturePromotionsApi(SubscriptionsModule instance,
      SubscriptionsDependencies dependencies) {
    // The static entry point calls the module with an already built SubscriptionsDependencies. A
    // null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturePromotionsApi(dependencies));
  }

  public static SubscriptionsModule_ProvideFeaturePromotionsApiFactory create(
      SubscriptionsModule module, Provider<SubscriptionsDependencies> dependenciesProvider) {
    return new SubscriptionsModule_ProvideFeaturePromotionsApiFactory(module, dependenciesProvider);
  }

  @Override
  public SubscriptionsApi get() {
    // Resolving the dependencies first means that any error in building them is raised before
    // provideFeaturePromotionsApi runs.
    return provideFeaturePromotionsApi(module, dependenciesProvider.get());
  }
}
