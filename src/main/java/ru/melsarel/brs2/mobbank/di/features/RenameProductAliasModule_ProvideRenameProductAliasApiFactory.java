/*
 * Supplies a RenameProductAliasApi by passing resolved RenameProductAliasDependencies to
 * RenameProductAliasModule.provideRenameProductAliasApi. get() resolves the dependencies provider
 * on every call and keeps no result. create adapts javax.inject providers when needed, and the
 * static method can be called without a factory.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi;
import ru.melsarel.brs2.feature_rename_product_alias.feature.di.RenameProductAliasDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenameProductAliasModule_ProvideRenameProductAliasApiFactory implements Factory<RenameProductAliasApi> {
  private final RenameProductAliasModule module;

  private final Provider<RenameProductAliasDependencies> dependenciesProvider;

  public RenameProductAliasModule_ProvideRenameProductAliasApiFactory(RenameProductAliasModule module,
      Provider<RenameProductAliasDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public RenameProductAliasApi get() {
    // The dependencies are fetched from their provider first, so any failure in building them
    // shows up here before the module runs.
    return provideRenameProductAliasApi(module, dependenciesProvider.get());
  }

  public static RenameProductAliasModule_ProvideRenameProductAliasApiFactory create(
      RenameProductAliasModule module,
      javax.inject.Provider<RenameProductAliasDependencies> dependenciesProvider) {
    // Wrapping with asDaggerProvider lets both create overloads store the same provider type.
    return new RenameProductAliasModule_ProvideRenameProductAliasApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static RenameProductAliasModule_ProvideRenameProductAliasApiFactory create(
      RenameProductAliasModule module,
      Provider<RenameProductAliasDependencies> dependenciesProvider) {
    return new RenameProductAliasModule_ProvideRenameProductAliasApiFactory(module, dependenciesProvider);
  }

  public static RenameProductAliasApi provideRenameProductAliasApi(RenameProductAliasModule instance,
      RenameProductAliasDependencies dependencies) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideRenameProductAliasApi(dependencies));
  }
}
