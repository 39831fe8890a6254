/*
 * Builds AppealShowedUseCase by calling its constructor directly with a ReferencesRepository and a
 * PrefsManager, each taken from its own provider. Unlike the module-method factories, newInstance
 * applies no null check to the result. No scope is declared, so every get() creates a new use
 * case.
 */
package ru.melsarel.brs2.profile.featureProfile.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppealShowedUseCase_Factory implements Factory<AppealShowedUseCase> {
  /**
   * First constructor argument; the value is fetched lazily in get().
   */
  private final Provider<ReferencesRepository> repositoryProvider;

  /**
   * Second constructor argument, also resolved only when get() runs.
   */
  private final Provider<PrefsManager> prefsManagerProvider;

  public AppealShowedUseCase_Factory(Provider<ReferencesRepository> repositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public AppealShowedUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the
    // PrefsManager.
    return newInstance(repositoryProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Both javax.inject providers are adapted to Dagger's Provider type, and the argument order is
   * kept.
   */
  public static AppealShowedUseCase_Factory create(
      javax.inject.Provider<ReferencesRepository> repositoryProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    return new AppealShowedUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static AppealShowedUseCase_Factory create(Provider<ReferencesRepository> repositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new AppealShowedUseCase_Factory(repositoryProvider, prefsManagerProvider);
  }

  /**
   * Passes the arguments in constructor order: repository first, then prefsManager.
   */
  public static AppealShowedUseCase newInstance(ReferencesRepository repository,
      PrefsManager prefsManager) {
    return new AppealShowedUseCase(repository, prefsManager);
  }
}
