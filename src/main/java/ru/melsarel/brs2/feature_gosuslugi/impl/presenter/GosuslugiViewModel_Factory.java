/*
 * Builds GosuslugiViewModel instances through Dagger's Factory interface from four providers: the
 * Gosuslugi repository, the navigation dependencies, and the banner visibility and banner client
 * info use cases. get() resolves all four on each call and passes them by position to newInstance,
 * which calls the view model constructor, so every call yields a new view model. The create
 * overloads accept javax.inject or Dagger providers, wrapping the former, and newInstance can be
 * used directly with values already resolved.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiNavDependencies;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosuslugiRepository;

/**
 * The ScopeMetadata carries no scope name, and the class holds no built view model, so nothing
 * here reuses an instance across get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GosuslugiViewModel_Factory implements Factory<GosuslugiViewModel> {
  private final Provider<GosuslugiRepository> repositoryProvider;

  // The same navigation dependency type also feeds the router factory; here it goes straight into
  // the view model.
  private final Provider<GosuslugiNavDependencies> navigationProvider;

  private final Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider;

  private final Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider;

  public GosuslugiViewModel_Factory(Provider<GosuslugiRepository> repositoryProvider,
      Provider<GosuslugiNavDependencies> navigationProvider,
      Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider,
      Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.getEsiaBannerVisibilityUseCaseProvider = getEsiaBannerVisibilityUseCaseProvider;
    this.getEsiaBannerClientInfoUseCaseProvider = getEsiaBannerClientInfoUseCaseProvider;
  }

  @Override
  public GosuslugiViewModel get() {
    // Providers are read left to right: repository, navigation, visibility use case, then client
    // info use case. The order must match newInstance's parameters; all four types are distinct,
    // so a mismatch fails to compile.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), getEsiaBannerVisibilityUseCaseProvider.get(), getEsiaBannerClientInfoUseCaseProvider.get());
  }

  public static GosuslugiViewModel_Factory create(
      javax.inject.Provider<GosuslugiRepository> repositoryProvider,
      javax.inject.Provider<GosuslugiNavDependencies> navigationProvider,
      javax.inject.Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider,
      javax.inject.Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider) {
    // Every javax.inject provider is wrapped separately, and the argument order matches the
    // constructor.
    return new GosuslugiViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getEsiaBannerVisibilityUseCaseProvider), Providers.asDaggerProvider(getEsiaBannerClientInfoUseCaseProvider));
  }

  public static GosuslugiViewModel_Factory create(
      Provider<GosuslugiRepository> repositoryProvider,
      Provider<GosuslugiNavDependencies> navigationProvider,
      Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider,
      Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider) {
    return new GosuslugiViewModel_Factory(repositoryProvider, navigationProvider, getEsiaBannerVisibilityUseCaseProvider, getEsiaBannerClientInfoUseCaseProvider);
  }

  public static GosuslugiViewModel newInstance(GosuslugiRepository repository,
      GosuslugiNavDependencies navigation,
      GetEsiaBannerVisibilityUseCase getEsiaBannerVisibilityUseCase,
      GetEsiaBannerClientInfoUseCase getEsiaBannerClientInfoUseCase) {
    // Constructor arguments follow the same four-position order as get() and both create
    // overloads.
    return new GosuslugiViewModel(repository, navigation, getEsiaBannerVisibilityUseCase, getEsiaBannerClientInfoUseCase);
  }
}
