/*
 * Supplies SpendOperationsApi by resolving SpendOperationsDependencies and passing it to
 * SpendOperationModule.provideSpendOperationsApi. The module and provider are fixed at
 * construction. No instance is held here, so each get() repeats the resolution and the module
 * call. A null result is rejected.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsDependencies;
import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SpendOperationModule_ProvideSpendOperationsApiFactory implements Factory<SpendOperationsApi> {
  private final SpendOperationModule module;

  private final Provider<SpendOperationsDependencies> dependenciesProvider;

  public SpendOperationModule_ProvideSpendOperationsApiFactory(SpendOperationModule module,
      Provider<SpendOperationsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SpendOperationsApi get() {
    // dependenciesProvider is resolved before the module is called, so an exception while building
    // the dependencies prevents the module call.
    return provideSpendOperationsApi(module, dependenciesProvider.get());
  }

  public static SpendOperationModule_ProvideSpendOperationsApiFactory create(
      SpendOperationModule module,
      javax.inject.Provider<SpendOperationsDependencies> dependenciesProvider) {
    // Adapts the javax.inject provider to the dagger.internal.Provider field. The later overload
    // skips this step.
    return new SpendOperationModule_ProvideSpendOperationsApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static SpendOperationsApi provideSpendOperationsApi(SpendOperationModule instance,
      SpendOperationsDependencies dependencies) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendOperationsApi(dependencies));
  }

  public static SpendOperationModule_ProvideSpendOperationsApiFactory create(
      SpendOperationModule module, Provider<SpendOperationsDependencies> dependenciesProvider) {
    return new SpendOperationModule_ProvideSpendOperationsApiFactory(module, dependenciesProvider);
  }
}
