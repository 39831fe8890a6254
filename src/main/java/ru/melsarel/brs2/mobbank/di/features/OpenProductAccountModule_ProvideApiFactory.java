/*
 * Turns OpenProductAccountDependencies into an OpenProductAccountApi through
 * OpenProductAccountModule.provideApi. get() resolves the dependencies provider first and passes
 * the value to the static provideApi, which rejects a null result. No result is kept, so each
 * get() builds anew.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_open_product_account.di.OpenProductAccountDependencies;
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenProductAccountModule_ProvideApiFactory implements Factory<OpenProductAccountApi> {
  private final OpenProductAccountModule module;

  private final Provider<OpenProductAccountDependencies> dependenciesProvider;

  public OpenProductAccountModule_ProvideApiFactory(OpenProductAccountModule module,
      Provider<OpenProductAccountDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public OpenProductAccountApi get() {
    // The dependencies are resolved on every call, so each API instance receives whatever the
    // dependencies provider yields at that moment.
    return provideApi(module, dependenciesProvider.get());
  }

  public static OpenProductAccountModule_ProvideApiFactory create(OpenProductAccountModule module,
      Provider<OpenProductAccountDependencies> dependenciesProvider) {
    return new OpenProductAccountModule_ProvideApiFactory(module, dependenciesProvider);
  }

  // Overload for callers holding a javax.inject.Provider, wrapped by Providers.asDaggerProvider so
  // the field keeps one type.
  public static OpenProductAccountModule_ProvideApiFactory create(OpenProductAccountModule module,
      javax.inject.Provider<OpenProductAccountDependencies> dependenciesProvider) {
    return new OpenProductAccountModule_ProvideApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static OpenProductAccountApi provideApi(OpenProductAccountModule instance,
      OpenProductAccountDependencies dependencies) {
    // Throws a NullPointerException if the module returns null; otherwise the module's value is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(dependencies));
  }
}
