/*
 * Creates RenameProductAliasViewModel instances from a repository provider and a navigation
 * provider. Both providers are resolved on every get(), so each call yields a new view model, and
 * any sharing of its arguments depends on the providers passed in. Either create overload gives an
 * equivalent factory, one accepting javax.inject providers and one accepting Dagger providers.
 * newInstance skips the providers and calls the constructor directly.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_rename_product_alias.feature.domain.RenameProductAliasRepository;
import ru.melsarel.brs2.feature_rename_product_alias.feature.navigation.RenameProductAliasNavDependencies;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RenameProductAliasViewModel_Factory implements Factory<RenameProductAliasViewModel> {
  private final Provider<RenameProductAliasRepository> repositoryProvider;

  private final Provider<RenameProductAliasNavDependencies> navigationProvider;

  public RenameProductAliasViewModel_Factory(
      Provider<RenameProductAliasRepository> repositoryProvider,
      Provider<RenameProductAliasNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public RenameProductAliasViewModel get() {
    // Repository is resolved before navigation; the component passes a cached repository provider,
    // so only the view model and navigation lookup are new per call.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static RenameProductAliasViewModel_Factory create(
      javax.inject.Provider<RenameProductAliasRepository> repositoryProvider,
      javax.inject.Provider<RenameProductAliasNavDependencies> navigationProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider so the stored fields share one
    // type.
    return new RenameProductAliasViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static RenameProductAliasViewModel_Factory create(
      Provider<RenameProductAliasRepository> repositoryProvider,
      Provider<RenameProductAliasNavDependencies> navigationProvider) {
    return new RenameProductAliasViewModel_Factory(repositoryProvider, navigationProvider);
  }

  /**
   * Takes already-resolved arguments, for callers that hold instances rather than providers.
   */
  public static RenameProductAliasViewModel newInstance(RenameProductAliasRepository repository,
      RenameProductAliasNavDependencies navigation) {
    return new RenameProductAliasViewModel(repository, navigation);
  }
}
