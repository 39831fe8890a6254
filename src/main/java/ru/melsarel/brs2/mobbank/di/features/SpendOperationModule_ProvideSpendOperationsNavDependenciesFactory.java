/*
 * Builds the SpendOperationsNavDependencies object by delegating to SpendOperationModule. It
 * passes a Router that is resolved when get() runs, and it hands over the OperationsApi provider
 * without resolving it. Both create overloads only wrap and store providers, so nothing is
 * obtained until get() is called. get() forwards to the static
 * provideSpendOperationsNavDependencies, which callers can also use directly with ready values.
 * The factory keeps no instance, so each get() calls the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsNavDependencies;

/**
 * The empty scope and qualifier metadata record that this binding has no scope annotation and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpendOperationModule_ProvideSpendOperationsNavDependenciesFactory implements Factory<SpendOperationsNavDependencies> {
  private final SpendOperationModule module;

  private final Provider<Router> routerProvider;

  private final Provider<OperationsApi> operationsApiProvider;

  public SpendOperationModule_ProvideSpendOperationsNavDependenciesFactory(
      SpendOperationModule module, Provider<Router> routerProvider,
      Provider<OperationsApi> operationsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.operationsApiProvider = operationsApiProvider;
  }

  /**
   * This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider, so
   * the constructor sees a single provider type. The overload below stores dagger providers as
   * given.
   */
  public static SpendOperationModule_ProvideSpendOperationsNavDependenciesFactory create(
      SpendOperationModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<OperationsApi> operationsApiProvider) {
    return new SpendOperationModule_ProvideSpendOperationsNavDependenciesFactory(module, Providers.<Router>asDaggerProvider(routerProvider), Providers.<OperationsApi>asDaggerProvider(operationsApiProvider));
  }

  public static SpendOperationsNavDependencies provideSpendOperationsNavDependencies(
      SpendOperationModule instance, Router router,
      javax.inject.Provider<OperationsApi> operationsApiProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendOperationsNavDependencies(router, operationsApiProvider));
  }

  public static SpendOperationModule_ProvideSpendOperationsNavDependenciesFactory create(
      SpendOperationModule module, Provider<Router> routerProvider,
      Provider<OperationsApi> operationsApiProvider) {
    return new SpendOperationModule_ProvideSpendOperationsNavDependenciesFactory(module, routerProvider, operationsApiProvider);
  }

  @Override
  public SpendOperationsNavDependencies get() {
    // Router is resolved here, before the module call. OperationsApi stays a provider, so the
    // module decides when, or whether, to call get() on it.
    return provideSpendOperationsNavDependencies(module, routerProvider.get(), operationsApiProvider);
  }
}
