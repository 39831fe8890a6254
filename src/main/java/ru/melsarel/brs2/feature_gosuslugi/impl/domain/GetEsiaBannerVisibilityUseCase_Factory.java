/*
 * Builds GetEsiaBannerVisibilityUseCase instances, which need both the Gosuslugi repository and a
 * PrefsManager, through Dagger's Factory interface. get() resolves the two providers, repository
 * first, and passes them by position to newInstance, which calls the constructor. The create
 * overloads accept javax.inject or Dagger providers and differ only in wrapping.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetEsiaBannerVisibilityUseCase_Factory implements Factory<GetEsiaBannerVisibilityUseCase> {
  private final Provider<GosuslugiRepository> repositoryProvider;

  // Kept separate from the repository provider; both are read on every get().
  private final Provider<PrefsManager> prefsManagerProvider;

  public GetEsiaBannerVisibilityUseCase_Factory(Provider<GosuslugiRepository> repositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public GetEsiaBannerVisibilityUseCase get() {
    // Argument order must match newInstance's parameters; the two types differ, so a swap fails to
    // compile rather than binding the wrong object.
    return newInstance(repositoryProvider.get(), prefsManagerProvider.get());
  }

  public static GetEsiaBannerVisibilityUseCase_Factory create(
      javax.inject.Provider<GosuslugiRepository> repositoryProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Each javax.inject provider is wrapped on its own, keeping the same repository-then-prefs
    // order as the constructor.
    return new GetEsiaBannerVisibilityUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static GetEsiaBannerVisibilityUseCase_Factory create(
      Provider<GosuslugiRepository> repositoryProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new GetEsiaBannerVisibilityUseCase_Factory(repositoryProvider, prefsManagerProvider);
  }

  public static GetEsiaBannerVisibilityUseCase newInstance(GosuslugiRepository repository,
      PrefsManager prefsManager) {
    return new GetEsiaBannerVisibilityUseCase(repository, prefsManager);
  }
}
