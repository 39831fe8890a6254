/*
 * Hands DynamicSubscriptionApi to Dagger by resolving DynamicSubscriptionDependencies and passing
 * it to DynamicSubscriptionModule.provideDynamicSubscriptionApi. Each get() repeats both steps and
 * keeps nothing, and the module's result is checked for null before it is returned.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionApi;
import ru.elletix.feature_dynamic_subscription.feature.di.DynamicSubscriptionDependencies;

/**
 * The empty scope and qualifier metadata record an unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicSubscriptionModule_ProvideDynamicSubscriptionApiFactory implements Factory<DynamicSubscriptionApi> {
  private final DynamicSubscriptionModule module;

  // Resolved once per get(), never in the constructor.
  private final Provider<DynamicSubscriptionDependencies> dependenciesProvider;

  public DynamicSubscriptionModule_ProvideDynamicSubscriptionApiFactory(
      DynamicSubscriptionModule module,
      Provider<DynamicSubscriptionDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public DynamicSubscriptionApi get() {
    // If dependenciesProvider.get() throws, the module method is not called.
    return provideDynamicSubscriptionApi(module, dependenciesProvider.get());
  }

  public static DynamicSubscriptionModule_ProvideDynamicSubscriptionApiFactory create(
      DynamicSubscriptionModule module,
      javax.inject.Provider<DynamicSubscriptionDependencies> dependenciesProvider) {
    // The wrap adapts a javax.inject.Provider to the Dagger Provider type that the constructor
    // takes.
    return new DynamicSubscriptionModule_ProvideDynamicSubscriptionApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static DynamicSubscriptionModule_ProvideDynamicSubscriptionApiFactory create(
      DynamicSubscriptionModule module,
      Provider<DynamicSubscriptionDependencies> dependenciesProvider) {
    return new DynamicSubscriptionModule_ProvideDynamicSubscriptionApiFactory(module, dependenciesProvider);
  }

  public static DynamicSubscriptionApi provideDynamicSubscriptionApi(DynamicSubscriptionModule instance,
      DynamicSubscriptionDependencies dependencies) {
    // Throws NullPointerException when the module yields null, since the method is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicSubscriptionApi(dependencies));
  }
}
