/*
 * Creates the OperationsApi from OperationsDependencies through
 * OperationsModule.provideOperationsApi. get() resolves the dependencies provider on every call
 * and passes the value to the static provideOperationsApi, which fails on a null result. Nothing
 * is stored between calls.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_operations.di.OperationsDependencies;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OperationsModule_ProvideOperationsApiFactory implements Factory<OperationsApi> {
  private final OperationsModule module;

  private final Provider<OperationsDependencies> dependenciesProvider;

  public OperationsModule_ProvideOperationsApiFactory(OperationsModule module,
      Provider<OperationsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public OperationsApi get() {
    // The dependencies are resolved before the module runs, so a failure in that provider means
    // the module is never reached.
    return provideOperationsApi(module, dependenciesProvider.get());
  }

  public static OperationsModule_ProvideOperationsApiFactory create(OperationsModule module,
      Provider<OperationsDependencies> dependenciesProvider) {
    return new OperationsModule_ProvideOperationsApiFactory(module, dependenciesProvider);
  }

  // Overload for callers holding a javax.inject.Provider, adapted with Providers.asDaggerProvider.
  public static OperationsModule_ProvideOperationsApiFactory create(OperationsModule module,
      javax.inject.Provider<OperationsDependencies> dependenciesProvider) {
    return new OperationsModule_ProvideOperationsApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static OperationsApi provideOperationsApi(OperationsModule instance,
      OperationsDependencies dependencies) {
    // Throws a NullPointerException if the module returns null; otherwise returns the module's
    // value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideOperationsApi(dependencies));
  }
}
